/*
 * Holds the settings of one photo-filter edit and turns them into a text filter chain for the
 * org.wysaid GL views. Each adjustment is a FilterItem in filterItems, keyed by
 * FilterType.getCurString(); file names, blend modes, colours and face points are plain fields.
 * buildConfigString, or the deprecated buildLegacyConfigString, walks the items in a fixed order
 * and appends a stage for each active one. It also writes into each item's index the number of the
 * stage that carries it, or -1 if none does. setFilterIntensity reads that index to retune one
 * stage in place, and rebuilds the whole chain when the item has no stage, so it depends on the
 * indices from the latest build.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLSurfaceView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.wysaid.view.CameraGLSurfaceViewWithFrameRender;
import org.wysaid.view.CameraGLSurfaceViewWithTexture;
import org.wysaid.view.ImageGLSurfaceView;

public class FilterConfig {
	/**
	 * The lookup stage is emitted only when isValidText accepts this name and the FILTER_LOOKUP
	 * value is above 0; an empty string or a single space turns it off.
	 */
	public String lutFile= "";                                                                            //LUT的文件名
    public String maskFile = "";                                                                                    //MASK背景的文件名
    public String lightLeakFile = "";                                                                               //漏光效果的文件名
    public String grainFile = "";                                                                          //颗粒的文件名
    public String gradientFile = "";                                                                                //渐变的文件名
    /**
     * This name is non-empty by default, so the file-based vignette stage appears whenever the
     * VIGNETTE value is above 0, and buildConfigString's parametric vignette branch runs only when
     * that value is 0 or less or this name is cleared.
     */
    public String vignetteFile = "vignette_1.png";                                                                                //暗角的文件名
    public float[] blendColor = new float[3];
    /**
     * The constructor fills every component with -1; neither builder reads it.
     */
    public float[] blendColorDefault = new float[3];
    public boolean colorBlendEnabled = false;                                                                //是否启用颜色混合
    /**
     * When non-empty, this text becomes its own stage and is followed by a space and the IFIMAGE
     * item's value.
     */
    public String imageParam = "";                                           //底图参数
    public boolean openAlpha = true;
    //模式
    public BlendMode lightLeakBlend = BlendMode.LIGHTEN;                                                            //漏光效果的模式
    /**
     * Only buildLegacyConfigString reads this mode; buildConfigString writes the literal "mix" for
     * the file vignette.
     */
    public BlendMode vignetteBlend = BlendMode.MIX;                                                                 //暗角渐变的模式
    public BlendMode maskBlend = BlendMode.HARDLIGHT;                                                         //蒙版滤镜效果的模式
    public BlendMode colorBlend = BlendMode.SOFTLIGHT;                                                        //颜色混合的模式
    public BlendMode gradientBlend = BlendMode.OVERLAY;                                                       //渐变的模式

    //水印
    public Watermark watermark;
    /**
     * Every builder lookup expects its key to be present. A missing key in buildConfigString
     * throws NullPointerException to the caller; in buildLegacyConfigString the exception is
     * caught and the text built so far is returned. OTHERCONFIG is the only key whose absence is
     * tolerated.
     */
    public HashMap<String,FilterItem> filterItems;                                                                           //所有滤镜效果
    /**
     * Emitted raw after one space, as the stage tied to the GLITCH item. The legacy builder needs
     * only non-empty text; buildConfigString also needs GLITCH to differ from its default.
     */
    public String customConfig = "";                                                                            //各效果之外的，自定义
    /**
     * Becomes the first argument of the chromaticabberation stage, before the ThreeD_Effect item's
     * value; that stage is emitted only when the value is above 0.
     */
    public int chromaticAberration = 5;                                                                         //3D效果
    //占位--大眼点
    public PointF bigEyeLeft = new PointF();
    public PointF bigEyeRight = new PointF();
    //占位--小脸点
    public PointF facePoint1 = new PointF();
    public PointF facePoint2 = new PointF();
    public PointF facePoint3 = new PointF();
    public PointF facePoint4 = new PointF();
    public PointF smallFaceEnd = new PointF();   //瘦脸结束点
    public PointF smallFaceStart = new PointF(); //瘦脸起点
    /**
     * Gates the whole face block at the head of buildConfigString, so when it is true the face
     * stages take the lowest stage numbers.
     */
    public boolean faceAdjustEnabled = false;
    /**
     * Appended raw after a space as the last indexed stage, provided the OTHERCONFIG item exists
     * and isValidText accepts the text.
     */
    public String otherConfig = "";                                                                                 // 其他配置项

    /**
     * Starts with every item from ItemMapFactory and a fresh Watermark; blendColor stays at 0, 0,
     * 0 while its default is filled with -1.
     */
    public FilterConfig() {
        blendColorDefault[0] = -1.0f;
        blendColorDefault[1] = -1.0f;
        blendColorDefault[2] = -1.0f;
		filterItems = ItemMapFactory.createItems();
		watermark = Watermark.create();
    }

    /**
     * Rejects null, the empty string and exactly one space. Ignoring case changes nothing for a
     * space, and text such as two spaces still passes.
     */
    public boolean isValidText(String txt) {                                                                        //判断配置项字符串的有效性
        return txt != null && txt.length() > 0 && !txt.equalsIgnoreCase(" ");
    }

    /**
     * Copies item values and most scalar fields from basic. Keys are taken from basic's map and
     * looked up in this one, so a key this map lacks gives a null item and a NullPointerException.
     * That exception is caught, which ends the loop early. HashMap order is unspecified, so which
     * items were already copied by then is not fixed. The scalar fields below are still copied
     * either way. Only each item's value moves; index, subIndex and the blend coordinates stay as
     * they were.
     */
    public void copyFrom(final FilterConfig basic) {

        try {
            for (Map.Entry<String,FilterItem> entry : basic.filterItems.entrySet()) {
                this.filterItems.get(entry.getKey()).value = basic.filterItems.get(entry.getKey()).value;
            }
        } catch (Throwable e){
            ErrorLogger.log(e);
        }
        this.chromaticAberration = basic.chromaticAberration;
        this.lutFile = basic.lutFile;
        this.maskFile = basic.maskFile;
        this.maskBlend = basic.maskBlend;
        this.lightLeakBlend = basic.lightLeakBlend;
        this.colorBlend = basic.colorBlend;
        this.gradientBlend = basic.gradientBlend;
        this.lightLeakFile = basic.lightLeakFile;
        this.vignetteFile = basic.vignetteFile;
        this.grainFile = basic.grainFile;
        this.gradientFile = basic.gradientFile;
        // Both arrays are assigned by reference, so afterwards the two configs share them, and
        // writing an element through one shows in the other.
        this.blendColor = basic.blendColor;
        this.blendColorDefault = basic.blendColorDefault;
        this.colorBlendEnabled = basic.colorBlendEnabled;
        this.imageParam = basic.imageParam;
        this.customConfig = basic.customConfig;
        // A new Watermark is created and filled from basic's, so the two configs never share a
        // watermark object. faceAdjustEnabled, openAlpha, vignetteBlend, otherConfig and the face
        // points are not copied and keep this config's values.
        this.watermark = Watermark.create();
		this.watermark.copyFrom(basic.watermark);
    }

    /**
     * Looks the item up by type.getCurString(), the same key the builders use; returns null when
     * the map has no such key.
     */
    public FilterItem getItem(final FilterType type) {
        return filterItems.get(type.getCurString());
    }

    public String getGrainFile() {
        return this.grainFile;
    }

    /**
     * Deprecated builder that emits the older stage order and argument shapes, with no face block,
     * blur, grouped colour stages or parametric vignette. It resets each item's index to -1 and
     * then gives it the running stage counter when its stage is emitted. Everything runs inside a
     * catch-all, so a missing item ends the string at that point, and the text built so far is
     * logged and returned.
     */
    @Deprecated
    public String buildLegacyConfigString() {

        String res = "";
        try {
            FilterItem item = filterItems.get(FilterType.BRIGHTNESS.getCurString());
            // The counter starts at 0 and grows by one for each stage emitted. For example, if
            // only brightness and saturation differ from their defaults, brightness gets index 0,
            // saturation index 1, and contrast stays at -1.
            int orderIndex = 0;
            item.index = -1;
            // Plain != on floats, so any value not exactly equal to the default counts as a
            // change. The value is turned into text by string concatenation, so 0.5 becomes "0.5",
            // and values below 0.001 come out in exponent form, such as "1.0E-4".
            if (item.value != item.defaultValue) {
                res += " @adjust brightness " + item.value;
                item.index = orderIndex;
                orderIndex++;
            }

            item = filterItems.get(FilterType.CONTRAST.getCurString());
            item.index = -1;
            if (item.value != item.defaultValue) {
                res += " @adjust contrast " + item.value;
                item.index = orderIndex;
                orderIndex++;
            }

            item = filterItems.get(FilterType.SATURATION.getCurString());
            item.index = -1;
            if (item.value != item.defaultValue) {
                res += " @adjust saturation " + item.value;
                item.index = orderIndex;
                orderIndex++;
            }

            item = filterItems.get(FilterType.SHARPEN.getCurString());
            item.index = -1;
            if (item.value != item.defaultValue) {
                res += " @adjust sharpen " + item.value;
                item.index = orderIndex;
                orderIndex++;
            }

            item = filterItems.get(FilterType.Whitebalance_Temp.getCurString());
            item.index = -1;
            if (item.value != item.defaultValue) {
                // In this builder the temperature and tint each have a stage of their own.
                // Temperature is sent with fixed 1 and 1 after it; tint is sent as the middle
                // argument, between two zeros.
                res += " @adjust whitebalance " + item.value + " " + 1 + " " + 1 + " ";
                item.index = orderIndex;
                orderIndex++;
            }

            item = filterItems.get(FilterType.Whitebalance_Tint.getCurString());
            item.index = -1;
            if(item.value!=item.defaultValue){
                res += " @adjust whitebalance " + 0 + " " + item.value + " " + 0 + " ";
                item.index = orderIndex;
                orderIndex ++;
            }


            item = this.filterItems.get(FilterType.Shadowhighlight_Shadow.getCurString());
            item.index = -1;
            if(item.value!=item.defaultValue){
                // Shadow and highlight also take separate stages here: shadow is sent with a 0
                // highlight, and highlight is sent after a 0 shadow.
                res += " @adjust shadowhighlight " + item.value + " " + 0 + " ";
                item.index = orderIndex;
                orderIndex ++;
            }

            item = this.filterItems.get(FilterType.Shadowhighlight_Hightlight.getCurString());
            item.index = -1;
            if(item.value!=item.defaultValue){
                res += " @adjust shadowhighlight " + 0 + " " + item.value;
                item.index = orderIndex;
                orderIndex ++;
            }




            item = this.filterItems.get(FilterType.EXPOSURE.getCurString());
            item.index = -1;
            if(item.value!=item.defaultValue){
                res += " @adjust exposure " + item.value;
                item.index = orderIndex;
                orderIndex ++;
            }

            item = this.filterItems.get(FilterType.HUE.getCurString());
            item.index = -1;
            if(item.value!=item.defaultValue){
                // Only the hue argument is set, and saturation and luminance are sent as 0.
                res += " @adjust hsl " + item.value + " " + 0 + " " + 0 + " ";
                item.index = orderIndex;
                orderIndex ++;
            }

            //Level
            FilterItem levelLight = this.filterItems.get(FilterType.LEVEL_Light.getCurString());
            levelLight.index = -1;

            FilterItem levelDark = this.filterItems.get(FilterType.LEVEL_Dark.getCurString());
            levelDark.index = -1;

            // If either level bound differs from its default, one stage carries dark, light and a
            // fixed 1. Neither item receives the stage number, but the counter still advances, so
            // the stages after it keep their positions.
            if( levelDark.value!=levelDark.defaultValue||levelLight.value!=levelLight.defaultValue){
                res += " @adjust level " + levelDark.value + " " + levelLight.value + " " + 1 + " ";
                orderIndex ++;
            }

            item = this.filterItems.get(FilterType.Beautify.getCurString());
            item.index = -1;
            if(item.value!=item.defaultValue){
                // The value is followed by two fixed 720 arguments in this builder only.
                res += " @beautify face " + item.value + " " + 720 + " " + 720 + " ";
                item.index = orderIndex;
                orderIndex ++;
            }

            //颜色混合
            item = this.filterItems.get(FilterType.ColorBlend.getCurString());
            item.index = -1;
            if(this.colorBlendEnabled) {
                // The strength is truncated to an int percentage and then held as a float, so
                // 0.456 becomes 45 and is written as "45.0". Any value below 0.01 truncates to 0,
                // and the stage is then skipped even when colour blending is on.
                float strength = (int) (item.value * 100.0);
                if (strength > 0) {
                    // The stage is written as the mode name, the three colour components, an extra
                    // space, a fixed 1, then the strength.
                    res += " @pixblend " + this.colorBlend.getEnumString() + " " + this.blendColor[0] + " " + this.blendColor[1] + " " + this.blendColor[2] + " " + " " + 1 + " " + strength;
                    item.index = orderIndex;
                    orderIndex++;
                }
            }

            item = this.filterItems.get(FilterType.FILTER_LOOKUP.getCurString());
            item.index = -1;
            if(this.isValidText(this.lutFile) && item.value > 0.0){
                res += " @adjust newlut " + this.lutFile + " " + item.value;
                item.index = orderIndex;
                orderIndex++;
            }



            item = this.filterItems.get(FilterType.Gradient.getCurString());
            item.index = -1;
            if (this.isValidText(this.gradientFile) && item.value > 0.0) {
                // Blend-style stages send the intensity as an int percentage, so 0.75 becomes 75.
                // The item's four blend coordinates follow the file name and that percentage.
                res += " @krblend " + this.gradientBlend.getEnumString() + " " + this.gradientFile + " " + (int) (item.value * 100) + " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
                item.index = orderIndex;
                orderIndex++;
            }


            item = this.filterItems.get(FilterType.Grain.getCurString());
            item.index = -1;
            if(this.isValidText(this.grainFile) && item.value > 0.0){
                // Grain always uses the colordodge mode; it has no mode field of its own.
                res += " @blend colordodge " + this.grainFile + " " + (int)(item.value * 100) + " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
                item.index = orderIndex;
                orderIndex++;
            }


            item = this.filterItems.get(FilterType.IFIMAGE.getCurString());
            item.index = -1;
            // imageParam is appended with no space before it, so any separator has to be part of
            // imageParam itself.
            if(!this.imageParam.contentEquals("")){
                item.index = orderIndex;
                res += this.imageParam + " " + item.value;
                orderIndex++;
            }

            item = this.filterItems.get(FilterType.EMBOSS.getCurString());
            item.index = -1;
            // EMBOSS and ThreeD_Effect are tested with > 0 rather than against their defaults, so
            // negative values never emit a stage.
            if(item.value > 0.0){
                item.index = orderIndex;
                res += " @adjust emboss2 " + item.value ;
                orderIndex ++;
            }

            item = this.filterItems.get(FilterType.ThreeD_Effect.getCurString());
            item.index = -1;
            if(item.value > 0.0){
                res += " @adjust chromaticabberation " + this.chromaticAberration + " " + item.value;
                item.index = orderIndex;
                orderIndex++;
            }

            item = this.filterItems.get(FilterType.LightLeak.getCurString());
            item.index = -1;
            if(this.isValidText(this.lightLeakFile) &&item.value > 0.0){
                res += " @blend " + this.lightLeakBlend.getEnumString() + " " + this.lightLeakFile + " " + (int)(item.value * 100) + " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
                item.index = orderIndex;
                orderIndex++;
            }

            item = this.filterItems.get(FilterType.MASKILTER.getCurString());
            item.index = -1;
            if(this.isValidText(this.maskFile) && item.value > 0.0){
                res += " @krblend " + this.maskBlend.getEnumString() + " " + this.maskFile + " " + (int)(item.value * 100) +  " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
                item.index = orderIndex;
                orderIndex++;
            }

            item = this.filterItems.get(FilterType.VIGNETTE.getCurString());
            item.index = -1;

            if(this.isValidText(this.vignetteFile) &&item.value > 0.0){
                res += " @blend " + this.vignetteBlend.getEnumString() + " " + this.vignetteFile + " " + (int)(item.value * 100) +  " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
                item.index = orderIndex;
                orderIndex++;
            }



            item = this.filterItems.get(FilterType.GLITCH.getCurString());
            item.index = -1;
            // In this builder GLITCH needs only non-empty customConfig, whatever the GLITCH item's
            // value.
            if(this.customConfig.length() > 0){
                res += " " + this.customConfig;
                item.index = orderIndex;
                orderIndex ++;
            }

            item = this.filterItems.get(FilterType.OTHERCONFIG.getCurString());
            // The null check lets the map leave out OTHERCONFIG. Because this is the last indexed
            // stage, the counter is not advanced after it.
            if (item != null && this.isValidText(this.otherConfig)) {
                item.index = -1;
                res += " " + this.otherConfig;
                item.index = orderIndex;
            }

            if (this.openAlpha)
                res += " @adjust openalpha 1";

            // Watermark.content is read through the class, not the instance. %f writes six
            // decimals with a point in any locale, e.g. 0.5 becomes 0.500000.
            if (watermark != null && Watermark.content != null) {
                res = String.format(Locale.US, "%s @watermark %f %f %f %f ",
                        res,
                        watermark.getStartPoint().x,
                        watermark.getStartPoint().y,
                        watermark.getEndPoint().x,
                        watermark.getEndPoint().y);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        
        return res;
    }
    /**
     * Builds the current chain, in this order: face stages, single tone stages, grouped stages
     * (white balance, shadow and highlight, monochrome, haze, HSV, colour multiply, HSL, level,
     * colour balance, bilateral), beautify, then colour blend, LUT, gradient, grain, image
     * parameter, emboss, 3D effect, glitch, light leak, mask, vignette, other, openalpha and
     * watermark. The items of a grouped stage share one index and are told apart by subIndex,
     * their argument position. There is no catch here, so a missing map key throws to the caller.
     */
    public String buildConfigString() {
        String config = "";
        int orderIndex = 0;
        if(faceAdjustEnabled){ //face
            // When face adjustment is on, the slimface stage is always emitted and always becomes
            // stage 0. The FACE_GLOBAL item is given that number even when its value is at its
            // default.
            config+=" @slimface 0 0 ";
            FilterItem item = this.filterItems.get(FilterType.FACE_GLOBAL.getCurString());
            item.index = -1;
            item.index = orderIndex;
            orderIndex++;

            item = this.filterItems.get(FilterType.FACE_SMALLFACE.getCurString());
            item.index = -1;
            if (item.value != item.defaultValue) {
                config += " @smallface " + item.value + " " + this.smallFaceStart.x + " " + this.smallFaceStart.y + " " + this.smallFaceEnd.x + " " + this.smallFaceEnd.y;
                item.index = orderIndex;
                orderIndex++;
            }

            item = this.filterItems.get(FilterType.FACE_BIGEYE.getCurString());
            item.index = -1;
            if (item.value != item.defaultValue) {
                config += " @bigeye " + item.value + " " + this.bigEyeLeft.x + " " + this.bigEyeLeft.y + " " + this.bigEyeRight.x + " " + this.bigEyeRight.y;
                item.index = orderIndex;
                orderIndex++;
            }
        }

        FilterItem item = this.filterItems.get(FilterType.BRIGHTNESS.getCurString());
        item.index = -1;
        if(item.value!=item.defaultValue){
            config += " @adjust brightness " + item.value;
            item.index = orderIndex;
            orderIndex ++;
        }


        item = this.filterItems.get(FilterType.CONTRAST.getCurString());
        item.index = -1;
        if(item.value!=item.defaultValue){
            config += " @adjust contrast " + item.value;
            item.index = orderIndex;
            orderIndex ++;
        }

        item = this.filterItems.get(FilterType.SATURATION.getCurString());
        item.index = -1;
        if(item.value!=item.defaultValue){
            config += " @adjust saturation " + item.value;
            item.index = orderIndex;
            orderIndex ++;
        }



        item = this.filterItems.get(FilterType.SHARPEN.getCurString());
        item.index = -1;
        if(item.value!=item.defaultValue){
            config += " @adjust sharpen " + item.value;
            item.index = orderIndex;
            orderIndex ++;
        }

        // subIndex gives each member its argument position within the grouped stage. It is set on
        // every build, whether or not the stage is emitted.
        FilterItem item2 = this.filterItems.get(FilterType.Whitebalance_Temp.getCurString());
        item2.index = -1;
        item2.subIndex = 1;

        FilterItem item3 = this.filterItems.get(FilterType.Whitebalance_Tint.getCurString());
        item3.index = -1;
        item3.subIndex = 2;

        // One stage carries both temperature and tint once either of them changes. For example,
        // temperature 0.3 with tint at its default of 0 gives " @adjust whitebalance 0.3 0.0", and
        // both items get the same stage number.
        if(item3.value != item3.defaultValue ||item2.value!=item2.defaultValue){
            config += " @adjust whitebalance " + item2.value + " " + item3.value;
            item2.index = orderIndex;
            item3.index = orderIndex;
            orderIndex ++;

        }

        //shadow
        FilterItem item4 = this.filterItems.get(FilterType.Shadowhighlight_Shadow.getCurString());
        item4.index = -1;
        item4.subIndex = 1;
        FilterItem item5 = this.filterItems.get(FilterType.Shadowhighlight_Hightlight.getCurString());
        item5.index = -1;
        item5.subIndex = 2;
        if(item4.value!=item4.defaultValue || item5.value!=item5.defaultValue){
            config += " @adjust shadowhighlight " + item4.value + " " + item5.value;
            item4.index = orderIndex;
            item5.index = orderIndex;
            orderIndex ++;
        }



        item = this.filterItems.get(FilterType.EXPOSURE.getCurString());
        item.index = -1;
        if(item.value!=item.defaultValue){
            config += " @adjust exposure " + item.value;
            item.index = orderIndex;
            orderIndex ++;
        }


        item = this.filterItems.get(FilterType.BLUR.getCurString());
        item.index = -1;
        if(item.value!=item.defaultValue){
            // The blur value is followed by a fixed 1.
            config += " @blur lerp " +item.value+" 1 ";
            item.index = orderIndex;
            orderIndex ++;
        }

        item = this.filterItems.get(FilterType.HUE.getCurString());
        item.index = -1;
        if(item.value!=item.defaultValue){
            // This single-hue stage is separate from the three-part HSL group below. When both are
            // active, two hsl stages appear, each with its own stage number.
            config += " @adjust hsl " + item.value + " " + 0 + " " + 0 + " ";
            item.index = orderIndex;
            orderIndex ++;
        }
        //monochrome
        item2 = this.filterItems.get(FilterType.BW_RED.getCurString());
        item2.index = -1;
        item2.subIndex = 1;
        item3 = this.filterItems.get(FilterType.BW_GREEN.getCurString());
        item3.index = -1;
        item3.subIndex = 2;
        item4 = this.filterItems.get(FilterType.BW_BLUE.getCurString());
        item4.index = -1;
        item4.subIndex = 3;
        item5 = this.filterItems.get(FilterType.BW_MEGENTA.getCurString());
        item5.index = -1;
        item5.subIndex = 4;
        FilterItem item6 = this.filterItems.get(FilterType.BW_YELLOW.getCurString());
        item6.index = -1;
        item6.subIndex = 5;
        FilterItem item7 = this.filterItems.get(FilterType.BW_CYAN.getCurString());
        item7.index = -1;
        item7.subIndex = 6;
        if( item7.value!=item7.defaultValue || item6.value!=item6.defaultValue || item5.value!=item5.defaultValue || item4.value!=item4.defaultValue || item3.value!=item3.defaultValue || item2.value!=item2.defaultValue){
            // The arguments go in the order red, green, blue, cyan, magenta, yellow, which differs
            // from the subIndex numbering, where cyan is 6. So a subIndex here is not the argument
            // position.
            config += " @adjust monochrome " + item2.value + " " + item3.value + " " + item4.value + " " + item7.value + " " + item5.value + " " + item6.value + " ";
            item2.index = orderIndex;
            item3.index = orderIndex;
            item4.index = orderIndex;
            item5.index = orderIndex;
            item6.index = orderIndex;
            item7.index = orderIndex;
            orderIndex ++;
        }



        //haze
        item7 = this.filterItems.get(FilterType.HAZE_DISTANCE.getCurString());
        item7.index = -1;
        item7.subIndex = 1;
        FilterItem item8 = this.filterItems.get(FilterType.HAZE_SLOPE.getCurString());
        item8.index = -1;
        item8.subIndex = 2;
        FilterItem item9 = this.filterItems.get(FilterType.HAZE_R.getCurString());
        item9.index = -1;
        item9.subIndex = 3;
        FilterItem item10 = this.filterItems.get(FilterType.HAZE_G.getCurString());
        item10.index = -1;
        item10.subIndex = 4;
        FilterItem item1 = this.filterItems.get(FilterType.HAZE_B.getCurString());
        item1.index = -1;
        item1.subIndex = 5;
        if( item1.value!=item1.defaultValue || item10.value!=item10.defaultValue || item9.value!=item9.defaultValue || item8.value!=item8.defaultValue || item7.value!=item7.defaultValue){
            // The arguments go in the order distance, slope, then the red, green and blue of the
            // haze colour.
            config += " @style haze " + item7.value + " " + item8.value + " " + item9.value + " " + item10.value + " " + item1.value + " ";
            item7.index = orderIndex;
            item8.index = orderIndex;
            item9.index = orderIndex;
            item10.index = orderIndex;
            item1.index = orderIndex;
            orderIndex ++;
        }



        //hsv
        FilterItem itemHsv1 = this.filterItems.get(FilterType.HSV_RED.getCurString());
        itemHsv1.index = -1;
        itemHsv1.subIndex = 1;
        FilterItem itemHsv2 = this.filterItems.get(FilterType.HSV_GREEN.getCurString());
        itemHsv2.index = -1;
        itemHsv2.subIndex = 2;
        FilterItem itemHsv3 = this.filterItems.get(FilterType.HSV_BLUE.getCurString());
        itemHsv3.index = -1;
        itemHsv3.subIndex = 3;
        FilterItem itemHsv4 = this.filterItems.get(FilterType.HSV_MEGENTA.getCurString());
        itemHsv4.index = -1;
        itemHsv4.subIndex = 4;
        FilterItem itemHsv5 = this.filterItems.get(FilterType.HSV_YELLOW.getCurString());
        itemHsv5.index = -1;
        itemHsv5.subIndex = 5;
        FilterItem itemHsv6 = this.filterItems.get(FilterType.HSV_CYAN.getCurString());
        itemHsv6.index = -1;
        itemHsv6.subIndex = 6;

        if( itemHsv6.value!=itemHsv6.defaultValue || itemHsv5.value!=itemHsv5.defaultValue || itemHsv4.value!=itemHsv4.defaultValue || itemHsv3.value!=itemHsv3.defaultValue || itemHsv2.value!=itemHsv2.defaultValue || itemHsv1.value!=itemHsv1.defaultValue)
        {
            config += " @adjust hsv " + itemHsv1.value + " " + itemHsv2.value + " " + itemHsv3.value + " " + itemHsv4.value + " " + itemHsv5.value + " " + itemHsv6.value;
            itemHsv1.index = orderIndex;
            itemHsv2.index = orderIndex;
            itemHsv3.index = orderIndex;
            itemHsv4.index = orderIndex;
            itemHsv5.index = orderIndex;
            itemHsv6.index = orderIndex;
            orderIndex ++;
        }


        //COLORM
        item2 = this.filterItems.get(FilterType.COLORM_RED.getCurString());
        item2.index = -1;
        item2.subIndex = 1;
        item3 = this.filterItems.get(FilterType.COLORM_GREEN.getCurString());
        item3.index = -1;
        item3.subIndex = 2;
        item4 = this.filterItems.get(FilterType.COLORM_BLUE.getCurString());
        item4.index = -1;
        item4.subIndex = 3;
        if( item4.value!=item4.defaultValue ||item3.value!=item3.defaultValue || item2.value!=item2.defaultValue){
            config += " @colormul vec " + item2.value + " " + item3.value + " " + item4.value;
            item2.index = orderIndex;
            item3.index = orderIndex;
            item4.index = orderIndex;
            orderIndex ++;
        }


        //HSL

        item4 = this.filterItems.get(FilterType.HSL_HUE.getCurString());
        item4.index = -1;
        item4.subIndex = 1;
        item5 = this.filterItems.get(FilterType.HSL_SATURATION.getCurString());
        item5.index = -1;
        item5.subIndex = 2;
        item6 = this.filterItems.get(FilterType.HSL_LUMINANCE.getCurString());
        item6.index = -1;
        item6.subIndex = 3;
        // Any one of hue, saturation or luminance changing emits all three, with the unchanged
        // ones at their defaults.
        if( item6.value!=item6.defaultValue ||item5.value!=item5.defaultValue || item4.value!=item4.defaultValue){
            config += " @adjust hsl " + item4.value + " " + item5.value + " " + item6.value;
            item4.index = orderIndex;
            item5.index = orderIndex;
            item6.index = orderIndex;
            orderIndex ++;
        }



        //level
        item2 = this.filterItems.get(FilterType.LEVEL_Dark.getCurString());
        item2.index = -1;
        item2.subIndex = 1;
        item3 = this.filterItems.get(FilterType.LEVEL_Light.getCurString());
        item3.index = -1;
        item3.subIndex = 2;
        item4 = this.filterItems.get(FilterType.LEVEL_GAMMA.getCurString());
        item4.index = -1;
        item4.subIndex = 3;
        // Unlike the legacy builder, gamma comes from its own item, and all three level items
        // receive the stage number.
        if( item4.value!=item4.defaultValue||item3.value!=item3.defaultValue ||item2.value!=item2.defaultValue){
            config += " @adjust level " + item2.value + " " + item3.value + " " + item4.value;
            item2.index = orderIndex;
            item3.index = orderIndex;
            item4.index = orderIndex;
            orderIndex ++;
        }



        //colorbalance
        item2 = this.filterItems.get(FilterType.COLORBALANCE_REDSHIFT.getCurString());
        item2.index = -1;
        item2.subIndex = 1;
        item3 = this.filterItems.get(FilterType.COLORBALANCE_GREENSHIFT.getCurString());
        item3.index = -1;
        item3.subIndex = 2;
        item4 = this.filterItems.get(FilterType.COLORBALANCE_BLUESHIFT.getCurString());
        item4.index = -1;
        item4.subIndex = 3;

        if( item4.value!=item4.defaultValue||item3.value!=item3.defaultValue ||item2.value!=item2.defaultValue){
            config += " @adjust colorbalance " + item2.value + " " + item3.value + " " + item4.value;
            item2.index = orderIndex;
            item3.index = orderIndex;
            item4.index = orderIndex;
            orderIndex ++;
        }

        //bilater
        item2 = this.filterItems.get(FilterType.Bilateral_BlurScale.getCurString());
        item2.index = -1;
        item2.subIndex = 1;
        item3 = this.filterItems.get(FilterType.Bilateral_DistanceFactor.getCurString());
        item3.index = -1;
        item3.subIndex = 2;

        item4 = this.filterItems.get(FilterType.Bilateral_RepeatTime.getCurString());
        item4.index = -1;
        item4.subIndex = 3;
        // Only blur scale and distance factor trigger this stage or appear in it. Repeat time is
        // given the same stage number and a subIndex of 3, but its value is never written.
        if( item2.value!=item2.defaultValue ||item3.value!=item3.defaultValue){
            config += " @beautify bilateral " + item2.value + " " + item3.value + " ";
            item3.index = orderIndex;
            item2.index = orderIndex;
            item4.index = orderIndex;
            orderIndex ++;
        }

        item = this.filterItems.get(FilterType.Beautify.getCurString());
        item.index = -1;
        if(item.value!=item.defaultValue){
            // Unlike the legacy builder, no fixed size arguments follow the value.
            config += " @beautify face " + item.value + " ";
            item.index = orderIndex;
            orderIndex ++;
        }

        //颜色混合
        item = this.filterItems.get(FilterType.ColorBlend.getCurString());
        item.index = -1;
        if(this.colorBlendEnabled) {
            // Same truncation as the legacy builder: 0.456 becomes "45.0", and values below 0.01
            // drop the stage.
            float strength = (int) (item.value * 100.0f);
            if (strength > 0) {
                config += " @pixblend " + this.colorBlend.getEnumString() + " " + this.blendColor[0] + " " + this.blendColor[1] + " " + this.blendColor[2] + " " + " " + 1 + " " + strength;
                item.index = orderIndex;
                orderIndex++;
            }
        }

        item = this.filterItems.get(FilterType.FILTER_LOOKUP.getCurString());
        item.index = -1;
        if(this.isValidText(this.lutFile) && item.value > 0.0){
            config += " @adjust newlut " + this.lutFile + " " + item.value;
            item.index = orderIndex;
            orderIndex++;
        }



        item = this.filterItems.get(FilterType.Gradient.getCurString());
        item.index = -1;
        if (this.isValidText(this.gradientFile) && item.value > 0.0) {
            config += " @krblend " + this.gradientBlend.getEnumString() + " " + this.gradientFile + " " + (int) (item.value * 100) + " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
            item.index = orderIndex;
            orderIndex++;
        }


        item = this.filterItems.get(FilterType.Grain.getCurString());
        item.index = -1;
        if(this.isValidText(this.grainFile) && item.value > 0.0){
            config += " @blend colordodge " + this.grainFile + " " + (int)(item.value * 100) + " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
            item.index = orderIndex;
            orderIndex++;
        }


        item = this.filterItems.get(FilterType.IFIMAGE.getCurString());
        item.index = -1;
        if(!this.imageParam.contentEquals("")){
            item.index = orderIndex;
            config += this.imageParam + " " + item.value;
            orderIndex++;
        }

        item = this.filterItems.get(FilterType.EMBOSS.getCurString());
        item.index = -1;
        if(item.value > 0.0){
            item.index = orderIndex;
            config += " @adjust emboss2 " + item.value ;
            orderIndex ++;
        }

        item = this.filterItems.get(FilterType.ThreeD_Effect.getCurString());
        item.index = -1;
        if(item.value > 0.0){
            config += " @adjust chromaticabberation " + this.chromaticAberration + " " + item.value;
            item.index = orderIndex;
            orderIndex++;
        }

        item = this.filterItems.get(FilterType.GLITCH.getCurString());
        item.index = -1;
        // GLITCH must also differ from its default here, so customConfig stays out of the chain
        // while that slider is at its default.
        if(this.customConfig.length() > 0 && item.value != item.defaultValue){
            config += " " + this.customConfig;
            item.index = orderIndex;
            orderIndex ++;
        }

        item = this.filterItems.get(FilterType.LightLeak.getCurString());
        item.index = -1;
        if(this.isValidText(this.lightLeakFile) &&item.value > 0.0){
            config += " @blend " + this.lightLeakBlend.getEnumString() + " " + this.lightLeakFile + " " + (int)(item.value * 100) + " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
            item.index = orderIndex;
            orderIndex++;
        }

        item = this.filterItems.get(FilterType.MASKILTER.getCurString());
        item.index = -1;
        if(this.isValidText(this.maskFile) && item.value > 0.0){
            config += " @krblend " + this.maskBlend.getEnumString() + " " + this.maskFile + " " + (int)(item.value * 100) +  " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
            item.index = orderIndex;
            orderIndex++;
        }



        item2 = this.filterItems.get(FilterType.VIGNETTE_LOW.getCurString());
        item2.index = -1;
        item2.subIndex = 1;
        item3 = this.filterItems.get(FilterType.VIGNETTE_RANGE.getCurString());
        item3.index = -1;
        item3.subIndex = 2;

        item = this.filterItems.get(FilterType.VIGNETTE.getCurString());
        item.index = -1;
        // The file vignette takes priority over the parametric one, and it always uses the literal
        // "mix" mode. Because of the else, the low/range stage appears only when no file stage was
        // emitted, so the two never both appear.
        if(this.isValidText(this.vignetteFile) &&item.value > 0.0){
            config += " @blend " + "mix" + " " + this.vignetteFile + " " + (int)(item.value * 100) +  " " + item.blendX + " " + item.blendY + " " + item.blendZ + " " + item.blendW;
            item.index = orderIndex;
            orderIndex++;
        }else if(item2.value != item2.defaultValue ||item3.value != item3.defaultValue){
            config += " @vignette " + item2.value + " " + item3.value;
            item2.index = orderIndex;
            item3.index = orderIndex;
            orderIndex++;
        }



        item = this.filterItems.get(FilterType.OTHERCONFIG.getCurString());
        // As in the legacy builder, this last indexed stage does not advance the counter, and the
        // text after it carries no index.
        if ( item != null && this.isValidText(this.otherConfig)) {
            item.index = -1;
            config += " " + this.otherConfig;
            item.index = orderIndex;
        }

        if (this.openAlpha)
            config += " @adjust openalpha 1";

        // Same watermark stage as the legacy builder: the start and end point coordinates written
        // with Locale.US %f after the chain.
        if (watermark != null && Watermark.content != null) {
            config = String.format(Locale.US, "%s @watermark %f %f %f %f ",
                    config,
                    watermark.getStartPoint().x,
                    watermark.getStartPoint().y,
                    watermark.getEndPoint().x,
                    watermark.getEndPoint().y);
        }
        return config;
    }

    public String getLightLeakFile() {
        return this.lightLeakFile;
    }

    public String getLutFile() {
        return this.lutFile;
    }

    public void setGrainFile(String file) {
        this.grainFile = file;
    }

    /**
     * Stores the new intensity on the item first, so a rebuild already includes it. With an index
     * of 0 or more, only that stage's strength changes in place; with -1, the whole chain is
     * rebuilt through buildConfigString. Indices therefore have to come from the build the view
     * currently holds. If the type has no item, nothing happens. If the view is none of the three
     * handled types, only the stored value changes.
     */
    @Deprecated
    public void setFilterIntensity(float intensity, FilterType type, GLSurfaceView glrender){
        final FilterItem item = filterItems.get(type.getCurString());
        if (item == null) {
            return;
        }
        item.value = intensity;
        if(glrender instanceof ImageGLSurfaceView){
            final ImageGLSurfaceView render = (ImageGLSurfaceView) glrender;
            int i = item.index;
            // An index of -1 means the item had no stage in the last build, for example because it
            // sat at its default. A rebuild lets the now-changed value add its stage and renumber
            // every stage after it.
            if (i < 0) {
                render.setFilterWithConfig(this.buildConfigString());
            } else {
                // The third argument is passed only to ImageGLSurfaceView; the two camera views
                // take just the intensity and the index.
                render.setFilterIntensityForIndex(intensity, i, true);
            }
        }else if(glrender instanceof CameraGLSurfaceViewWithFrameRender){
            final CameraGLSurfaceViewWithFrameRender glSurfaceViewWithFrameRender = (CameraGLSurfaceViewWithFrameRender) glrender;
            int i = item.index;
            if (i < 0) {
                glSurfaceViewWithFrameRender.setFilterWithConfig(this.buildConfigString());
            } else {
                glSurfaceViewWithFrameRender.setFilterIntensity(intensity, i);
            }
        }else if(glrender instanceof CameraGLSurfaceViewWithTexture){
            final CameraGLSurfaceViewWithTexture textureView = (CameraGLSurfaceViewWithTexture) glrender;
            int i = item.index;
            if (i < 0) {
                textureView.setFilterWithConfig(this.buildConfigString());
            } else {
                textureView.setFilterIntensity(intensity, i);
            }
        }
    }

    public void setLightLeakFile(String lightLeakFile) {
        this.lightLeakFile = lightLeakFile;
    }

    public void setLutFile(String lutFile) {
        this.lutFile = lutFile;
    }

    public void setChromaticAberration(int chromaticAberration) {
        this.chromaticAberration = chromaticAberration;
    }
}
