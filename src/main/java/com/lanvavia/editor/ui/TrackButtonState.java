/*
 * Three button states, with ordinals 0 for LOADING, 1 for TRACK and 2 for PAUSE.
 */
package com.lanvavia.editor.ui;

public enum TrackButtonState { LOADING, TRACK, PAUSE }
