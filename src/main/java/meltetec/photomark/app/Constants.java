/*
 * Integer codes for emoticon click callbacks, distinguishing text from big image.
 */
package meltetec.photomark.app;

public class Constants {
    public static int EMOTICON_CLICK_TEXT = 1;  //表情(文字)点击回调事件
    public static int EMOTICON_CLICK_BIGIMAGE = 2;  //表情(大图)点击回调事件

}
