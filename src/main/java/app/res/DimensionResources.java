/*
 * Static int resource ids for dimension values, one field per named dimension, for browser-action
 * context menus, compat buttons and notification layouts.
 */
package app.res;

/**
 * Declared abstract, so it cannot be instantiated directly; every field is read statically.
 */
public abstract class DimensionResources {

    /**
     * The fields are public and not final, so any code can reassign an id at run time, and readers
     * see whatever value is current.
     */
    public static int browser_actions_context_menu_max_width = 0x7f070054;
    public static int browser_actions_context_menu_min_padding = 0x7f070055;
    /**
     * The compat ids form one consecutive run, from compat_button_inset_horizontal_material to
     * compat_notification_large_icon_max_width, rising by one per field.
     */
    public static int compat_button_inset_horizontal_material = 0x7f07005a;
    public static int compat_button_inset_vertical_material = 0x7f07005b;
    public static int compat_button_padding_horizontal_material = 0x7f07005c;
    public static int compat_button_padding_vertical_material = 0x7f07005d;
    public static int compat_control_corner_material = 0x7f07005e;
    public static int compat_notification_large_icon_max_height = 0x7f07005f;
    public static int compat_notification_large_icon_max_width = 0x7f070060;
    /**
     * The notification ids form one consecutive run, from notification_action_icon_size to
     * notification_top_pad_large_text, rising by one per field.
     */
    public static int notification_action_icon_size = 0x7f070272;
    public static int notification_action_text_size = 0x7f070273;
    public static int notification_big_circle_margin = 0x7f070274;
    public static int notification_content_margin_start = 0x7f070275;
    public static int notification_large_icon_height = 0x7f070276;
    public static int notification_large_icon_width = 0x7f070277;
    public static int notification_main_column_padding_top = 0x7f070278;
    public static int notification_media_narrow_margin = 0x7f070279;
    public static int notification_right_icon_size = 0x7f07027a;
    public static int notification_right_side_padding_top = 0x7f07027b;
    public static int notification_small_icon_background_padding = 0x7f07027c;
    public static int notification_small_icon_size_as_large = 0x7f07027d;
    public static int notification_subtext_size = 0x7f07027e;
    public static int notification_top_pad = 0x7f07027f;
    public static int notification_top_pad_large_text = 0x7f070280;
}
