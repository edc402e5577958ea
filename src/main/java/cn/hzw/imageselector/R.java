package cn.hzw.imageselector;

public final class R {
	public static final class layout {
		public static final int activity_image_selector=0x7f0b0025;
		public static final int imageselector_item=0x7f0b0060;
	}
	public static final class id {
		public static final int background=0x7f090028;
		public static final int btn_back=0x7f090049;
		public static final int btn_enter=0x7f090050;
		public static final int circle=0x7f090091;
		public static final int foreground=0x7f0900ed;
		public static final int image=0x7f090121;
		public static final int image_selected=0x7f090128;
		public static final int line=0x7f090151;
		public static final int list_image=0x7f090155;
		public static final int oval=0x7f090191;
		public static final int rect=0x7f0901b2;
		public static final int ring=0x7f0901b8;
	}
	public static final class drawable {
		public static final int imageselector_image_selected=0x7f080116;
		public static final int imageselector_loading=0x7f080117;
	}
	public static final class string {
		public static final int graffiti_imageselector_app_name=0x7f0f004a;
	}
	public static final class styleable {
		public static final int[] MaskImageView=new int[]{0x7f0400e7,0x7f0400e8,0x7f0400e9,0x7f0400ea};
		public static final int MaskImageView_miv_is_ignore_alpha=0;
		public static final int MaskImageView_miv_is_show_mask_on_click=1;
		public static final int MaskImageView_miv_mask_color=2;
		public static final int MaskImageView_miv_mask_level=3;
		public static final int[] RatioImageView=new int[]{0x7f040132,0x7f040133,0x7f040134,0x7f040135,0x7f040136,0x7f040137,0x7f040138,0x7f040139};
		public static final int RatioImageView_riv_height=0;
		public static final int RatioImageView_riv_height_to_width_ratio=1;
		public static final int RatioImageView_riv_is_height_fix_drawable_size_ratio=2;
		public static final int RatioImageView_riv_is_width_fix_drawable_size_ratio=3;
		public static final int RatioImageView_riv_max_height_when_height_fix_drawable=4;
		public static final int RatioImageView_riv_max_width_when_width_fix_drawable=5;
		public static final int RatioImageView_riv_width=6;
		public static final int RatioImageView_riv_width_to_height_ratio=7;
		public static final int[] RoundProgressBar=new int[]{0x7f04013a,0x7f04013b,0x7f04013c,0x7f04013d,0x7f04013e,0x7f04013f};
		public static final int RoundProgressBar_rpb_background=0;
		public static final int RoundProgressBar_rpb_background_width=1;
		public static final int RoundProgressBar_rpb_color=2;
		public static final int RoundProgressBar_rpb_max_progress=3;
		public static final int RoundProgressBar_rpb_progress=4;
		public static final int RoundProgressBar_rpb_width=5;
		public static final int[] STextView=new int[]{0x7f0400eb,0x7f0400ec,0x7f040195,0x7f040196,0x7f040197};
		public static final int STextView_mtv_text_color_disable=0;
		public static final int STextView_mtv_text_color_pressed=1;
		public static final int STextView_stv_text_color_disable=2;
		public static final int STextView_stv_text_color_pressed=3;
		public static final int STextView_stv_text_color_selected=4;
		public static final int[] ScrollPickerView=new int[]{0x7f04017e,0x7f04017f,0x7f040180,0x7f040185,0x7f04018b,0x7f04018d};
		public static final int ScrollPickerView_spv_center_item_background=0;
		public static final int ScrollPickerView_spv_center_item_position=1;
		public static final int ScrollPickerView_spv_disallow_intercept_touch=2;
		public static final int ScrollPickerView_spv_is_circulation=3;
		public static final int ScrollPickerView_spv_orientation=4;
		public static final int ScrollPickerView_spv_visible_item_count=5;
		public static final int[] ShapeImageView=new int[]{0x7f040170,0x7f040171,0x7f040172,0x7f040173,0x7f040174,0x7f040175,0x7f040176,0x7f040177};
		public static final int ShapeImageView_siv_border_color=0;
		public static final int ShapeImageView_siv_border_size=1;
		public static final int ShapeImageView_siv_round_radius=2;
		public static final int ShapeImageView_siv_round_radius_leftBottom=3;
		public static final int ShapeImageView_siv_round_radius_leftTop=4;
		public static final int ShapeImageView_siv_round_radius_rightBottom=5;
		public static final int ShapeImageView_siv_round_radius_rightTop=6;
		public static final int ShapeImageView_siv_shape=7;
		public static final int[] View=new int[]{0x01010000,0x010100da,0x7f0400b9,0x7f0400f5,0x7f0400f6,0x7f04015a,0x7f04015b,0x7f04015c,0x7f04015d,0x7f04015e,0x7f04015f,0x7f040160,0x7f040161,0x7f040162,0x7f040163,0x7f040164,0x7f040165,0x7f040166,0x7f0401bf};
		public static final int View_android_focusable=1;
		public static final int View_android_theme=0;
		public static final int View_injectListener=2;
		public static final int View_paddingEnd=3;
		public static final int View_paddingStart=4;
		public static final int View_sel_background=5;
		public static final int View_sel_background_border_color=6;
		public static final int View_sel_background_border_pressed=7;
		public static final int View_sel_background_border_selected=8;
		public static final int View_sel_background_border_width=9;
		public static final int View_sel_background_corner_bottomLeft=10;
		public static final int View_sel_background_corner_bottomRight=11;
		public static final int View_sel_background_corner_topLeft=12;
		public static final int View_sel_background_corner_topRight=13;
		public static final int View_sel_background_corners=14;
		public static final int View_sel_background_pressed=15;
		public static final int View_sel_background_selected=16;
		public static final int View_sel_background_shape=17;
		public static final int View_theme=18;
	}
	public static final class attr {
		public static final int injectListener=0x7f0400b9;
		public static final int miv_is_ignore_alpha=0x7f0400e7;
		public static final int miv_is_show_mask_on_click=0x7f0400e8;
		public static final int miv_mask_color=0x7f0400e9;
		public static final int miv_mask_level=0x7f0400ea;
		public static final int mtv_text_color_disable=0x7f0400eb;
		public static final int mtv_text_color_pressed=0x7f0400ec;
		public static final int riv_height=0x7f040132;
		public static final int riv_height_to_width_ratio=0x7f040133;
		public static final int riv_is_height_fix_drawable_size_ratio=0x7f040134;
		public static final int riv_is_width_fix_drawable_size_ratio=0x7f040135;
		public static final int riv_max_height_when_height_fix_drawable=0x7f040136;
		public static final int riv_max_width_when_width_fix_drawable=0x7f040137;
		public static final int riv_width=0x7f040138;
		public static final int riv_width_to_height_ratio=0x7f040139;
		public static final int rpb_background=0x7f04013a;
		public static final int rpb_background_width=0x7f04013b;
		public static final int rpb_color=0x7f04013c;
		public static final int rpb_max_progress=0x7f04013d;
		public static final int rpb_progress=0x7f04013e;
		public static final int rpb_width=0x7f04013f;
		public static final int sel_background=0x7f04015a;
		public static final int sel_background_border_color=0x7f04015b;
		public static final int sel_background_border_pressed=0x7f04015c;
		public static final int sel_background_border_width=0x7f04015e;
		public static final int sel_background_corner_bottomLeft=0x7f04015f;
		public static final int sel_background_corner_bottomRight=0x7f040160;
		public static final int sel_background_corner_topLeft=0x7f040161;
		public static final int sel_background_corner_topRight=0x7f040162;
		public static final int sel_background_corners=0x7f040163;
		public static final int sel_background_pressed=0x7f040164;
		public static final int sel_background_shape=0x7f040166;
		public static final int siv_border_color=0x7f040170;
		public static final int siv_border_size=0x7f040171;
		public static final int siv_round_radius=0x7f040172;
		public static final int siv_round_radius_leftBottom=0x7f040173;
		public static final int siv_round_radius_leftTop=0x7f040174;
		public static final int siv_round_radius_rightBottom=0x7f040175;
		public static final int siv_round_radius_rightTop=0x7f040176;
		public static final int siv_shape=0x7f040177;
		public static final int spv_center_item_background=0x7f04017e;
		public static final int spv_center_item_position=0x7f04017f;
		public static final int spv_disallow_intercept_touch=0x7f040180;
		public static final int spv_end_color=0x7f040184;
		public static final int spv_is_circulation=0x7f040185;
		public static final int spv_max_text_size=0x7f040188;
		public static final int spv_min_text_size=0x7f04018a;
		public static final int spv_start_color=0x7f04018c;
		public static final int spv_visible_item_count=0x7f04018d;
	}
}
