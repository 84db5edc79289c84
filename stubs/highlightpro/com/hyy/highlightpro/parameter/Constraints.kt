/*
 * A stand-in for HighlightPro's Constraints (com.hyy.highlightpro), written from the app's calls:
 * where the tips view goes relative to the highlighted view.
 */
package com.hyy.highlightpro.parameter

sealed class Constraints {
    /** The tips view's top on the highlight's top (plus the top margin offset). */
    object TopToTopOfHighlight : Constraints()
}
