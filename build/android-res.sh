#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# (main scope to target/aar/main-files, test scope to target/aar/test-files). It
#  1. unpacks each AAR to target/aar/main/NAME/ (res/, AndroidManifest.xml, R.txt, classes.jar, libs/)
#     and puts the classes of classes.jar and libs/*.jar into target/classes (main AARs) or
#     target/test-classes (test AARs), which are on the compile and test class paths;
#  2. compiles src/main/res with the res/ of every main AAR, and src/main/assets, using Debian's aapt (v1) into
#       target/generated-sources/aapt/**/R.java (app package + one R per library package)
#       target/resources.ap_  (resources.arsc + compiled XML: what Robolectric loads)
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
#  0. first turns SmartRefreshLayout (built on the old support library) to androidx with Jetifier.
# usage: android-res.sh BASEDIR BUILDDIR APP_PACKAGE JETIFIER_CLASSPATH
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; JETIFIER_CP=${4:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR=$OUT/aar
GEN=$OUT/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # extract ZIP DIR [entries...]
  local zip=$1 dir=$2; shift 2
  mkdir -p "$dir"
  if command -v unzip >/dev/null; then unzip -qo "$zip" -d "$dir" "$@" || [ $? -eq 11 ]
  else (cd "$dir" && jar xf "$zip" && rm -f META-INF/MANIFEST.MF); fi
}

# 0. jetify (idempotent: an AAR that names androidx only is left as it is)
for f in "$AAR"/main-files/io.github.scwang90.refresh-layout-*.aar; do
  if [ -e "$f" ]; then
    java -cp "$JETIFIER_CP" "$(dirname "$0")/Jetify.java" "$f" "$AAR/jetified.aar"
    if [ -e "$AAR/jetified.aar" ]; then mv "$AAR/jetified.aar" "$f"; fi
  fi
done

# 1. unpack
unpack_scope() { # SCOPE CLASSES_DIR
  local scope=$1 classes=$2 f name d j
  rm -rf "$AAR/$scope"; mkdir -p "$AAR/$scope" "$classes"
  for f in "$AAR/$scope-files"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); d=$AAR/$scope/$name
    extract "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$classes"; fi
    done
  done
}
unpack_scope main "$OUT/classes"
unpack_scope test "$OUT/test-classes"
# copy-dependencies never removes a copy: an AAR the pom no longer names (an older version) would be
# unpacked next time too, over the one it names; drop the copies so the next build copies afresh
rm -rf "$AAR/main-files" "$AAR/test-files"

# 2. aapt (after making the AARs' aapt2-built res/ acceptable to aapt v1)
java "$(dirname "$0")/AarResFix.java" "$AAR/main"
S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S_ARGS+=(-S "$d/res")
  fi
  # a library needs its own R class when it declares any resource (R.txt not empty)
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
    if [ -n "$p" ] && [ "$p" != "$PKG" ]; then PKGS+=("$p"); fi
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# Framework attributes newer than Android 10 that AARs declare (androidx.core >= 1.7 has
# android:lStar in ColorStateListItem, and its code reads R.styleable.ColorStateListItem_android_lStar):
# a tiny extra "android" package (id 0x01) declares them with their real ids from android-all's
# android.R.attr, and aapt gets it as a second -I. Add a line to both lists if aapt names another.
EXT=$OUT/framework-ext
mkdir -p "$EXT/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$EXT/AndroidManifest.xml"
cat > "$EXT/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
</resources>
XML
cat > "$EXT/res/values/public.xml" <<'XML'
<resources>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$EXT/AndroidManifest.xml" -S "$EXT/res" -F "$EXT/framework-ext.apk"

rm -rf "$GEN"; mkdir -p "$GEN"
# (aapt warns "entry index(..) is beyond type entryCount(..)" for each use of the extra attrs: harmless)
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" -I "$EXT/framework-ext.apk" \
  "${S_ARGS[@]}" -A "$BASE/src/main/assets" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" 2> >(grep -vE 'is beyond type entryCount|entry count inconsistent' >&2)

# 3. Robolectric's view of the "merged" app
CFG=$OUT/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res: $(( ${#S_ARGS[@]} / 2 )) res dirs, R for $PKG + ${#PKGS[@]} library packages"
