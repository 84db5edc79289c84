/*
 * A stand-in for HighlightPro's MarginOffset (com.hyy.highlightpro), written from the app's calls:
 * pixels added to the tips view's position.
 */
package com.hyy.highlightpro.parameter

data class MarginOffset(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)
