/*
 * Declares one method that returns a String for a picker item.
 */
package com.selbetra.whisperparty.base.weight.pickerview.interfaces;

public interface IPickerViewData {

    String getPickerViewText();

}
