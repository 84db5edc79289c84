/*
 * An empty public class with no fields, methods or state.
 */
package com.selbetra.whisperparty;

public class DataBindingTriggerClass {
}
