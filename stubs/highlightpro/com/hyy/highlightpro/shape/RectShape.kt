/*
 * A stand-in for HighlightPro's RectShape (com.hyy.highlightpro), written from the app's calls:
 * the highlight hole as a rounded rectangle (corner radii, edge blur).
 */
package com.hyy.highlightpro.shape

class RectShape(val rx: Float = 0f, val ry: Float = 0f, val blurRadius: Float = 0f)
