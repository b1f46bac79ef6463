/*
 * Pairs int arrays of attribute values with index constants giving each attribute's position in
 * its array, one array per component followed by its named indices. An index is correct only while
 * its array keeps that element at that position, so inserting, removing or reordering entries
 * means renumbering the matching constants. Within each array the values ascend, and together the
 * five arrays cover 0x7f010000 to 0x7f010025 without overlap.
 */
package droid.pr.baselib.ui;

/**
 * Styleable attribute arrays and the indices of their attributes.
 */
public final class StyleableIds {
     /**
      * A single entry, so its only index is 0.
      */
     public static final int[] Action_Layout = new int[] {
               0x7f01000d /* layout_type */
     };
     public static final int Action_Layout_layout_type = 0;
     public static final int[] DockBar = new int[] {
               0x7f01000e /* dockbar */, 0x7f01000f /* dockbar_bottom */, 0x7f010010 /* dockbar_button */, 0x7f010011 /* dockbar_action_layout */,
               0x7f010012 /* dockbar_separator */, 0x7f010013 /* dockbar_separator_shadow */
     };
     /**
      * Indices 0 to 5 cover all six DockBar entries; for example DockBar_dockbar_separator = 4
      * selects 0x7f010012.
      */
     public static final int DockBar_dockbar = 0;
     public static final int DockBar_dockbar_bottom = 1;
     public static final int DockBar_dockbar_button = 2;
     public static final int DockBar_dockbar_action_layout = 3;
     public static final int DockBar_dockbar_separator = 4;
     public static final int DockBar_dockbar_separator_shadow = 5;
     public static final int[] MediaBar = new int[] {
               0x7f010017 /* mediabar */, 0x7f010018 /* mediabar_buttons */, 0x7f010019 /* mediabar_button */, 0x7f01001a /* mediabar_extra */, 0x7f01001b /* show_previous */,
               0x7f01001c /* show_rewind */, 0x7f01001d /* show_play */, 0x7f01001e /* show_pause */, 0x7f01001f /* show_stop */, 0x7f010020 /* show_record */,
               0x7f010021 /* show_share */, 0x7f010022 /* show_forward */, 0x7f010023 /* show_next */, 0x7f010024 /* show_timeline */, 0x7f010025 /* show_extra */
     };
     /**
      * MediaBar holds fifteen entries, indices 0 to 14; MediaBar_show_play = 6 selects the seventh
      * element, 0x7f01001d.
      */
     public static final int MediaBar_mediabar = 0;
     public static final int MediaBar_mediabar_buttons = 1;
     public static final int MediaBar_mediabar_button = 2;
     public static final int MediaBar_mediabar_extra = 3;
     public static final int MediaBar_show_previous = 4;
     public static final int MediaBar_show_rewind = 5;
     public static final int MediaBar_show_play = 6;
     public static final int MediaBar_show_pause = 7;
     public static final int MediaBar_show_stop = 8;
     public static final int MediaBar_show_record = 9;
     public static final int MediaBar_show_share = 10;
     public static final int MediaBar_show_forward = 11;
     public static final int MediaBar_show_next = 12;
     public static final int MediaBar_show_timeline = 13;
     public static final int MediaBar_show_extra = 14;
     /**
      * Its three values 0x7f010014 to 0x7f010016 lie between the DockBar and MediaBar ranges.
      */
     public static final int[] Seekbar_Preference = new int[] {
               0x7f010014 /* min */, 0x7f010015 /* max */, 0x7f010016 /* message */
     };
     public static final int Seekbar_Preference_min = 0;
     public static final int Seekbar_Preference_max = 1;
     public static final int Seekbar_Preference_message = 2;
     /**
      * TitleBar starts the range at 0x7f010000 and holds thirteen entries, so its indices end at
      * 12.
      */
     public static final int[] TitleBar = new int[] {
               0x7f010000 /* titlebar */, 0x7f010001 /* titlebar_text */, 0x7f010002 /* titlebar_button */, 0x7f010003 /* titlebar_back_black_button */,
               0x7f010004 /* titlebar_black_button */, 0x7f010005 /* titlebar_back_blue_button */, 0x7f010006 /* titlebar_blue_button */,
               0x7f010007 /* titlebar_alt_blue_button */, 0x7f010008 /* titlebar_red_button */, 0x7f010009 /* titlebar_action_layout */,
               0x7f01000a /* titlebar_separator */, 0x7f01000b /* titlebar_separator_shadow */, 0x7f01000c /* titlebar_title */
     };
     public static final int TitleBar_titlebar = 0;
     public static final int TitleBar_titlebar_text = 1;
     public static final int TitleBar_titlebar_button = 2;
     public static final int TitleBar_titlebar_back_black_button = 3;
     public static final int TitleBar_titlebar_black_button = 4;
     public static final int TitleBar_titlebar_back_blue_button = 5;
     public static final int TitleBar_titlebar_blue_button = 6;
     public static final int TitleBar_titlebar_alt_blue_button = 7;
     public static final int TitleBar_titlebar_red_button = 8;
     public static final int TitleBar_titlebar_action_layout = 9;
     public static final int TitleBar_titlebar_separator = 10;
     public static final int TitleBar_titlebar_separator_shadow = 11;
     /**
      * Index 12 is the last valid position, since TitleBar has thirteen entries; an index of 13 or
      * more would throw ArrayIndexOutOfBoundsException when used on this array.
      */
     public static final int TitleBar_titlebar_title = 12;
}
