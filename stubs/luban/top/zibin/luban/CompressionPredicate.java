/*
 * A stand-in for Luban's CompressionPredicate (top.zibin.luban), written from the app's calls:
 * decides by path whether an image is compressed (false: handed back as it is).
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
