/*
 * Builds the filter catalogs (adjustment tools, dust overlays, frames, light leaks, lookup tables
 * and combined polar presets) as lists of entries holding asset paths, labels and types, and keeps
 * each list in the FilterStore singleton. Each getter treats a non-empty stored list as already
 * built and returns it as is, so only an empty list triggers a fill. After filling, every getter
 * except the tool one asks ProStatus whether the user is pro. If not, it marks some positions with
 * LOCK_WATCHADVIDEO. The lock pass runs only during that first fill, so lock marks reflect pro
 * status at that moment.
 */
package unnamed

import com.camerafilter.lomopalaro.R
import galdevio.camera.com.commonlib.BaseApplication

class FilterCatalog {

    // Cached filter lists, built on first request
    object FilterStore {
        var beautifyFilters: ArrayList<FilterEntry> = ArrayList()
        var polarFilters: ArrayList<FilterEntry> = ArrayList()
        var lookupFilters: ArrayList<FilterEntry> = ArrayList()
        var lightLeakFilters: ArrayList<FilterEntry> = ArrayList()
        var dustFilters: ArrayList<FilterEntry> = ArrayList()
        var extraFilters: ArrayList<FilterEntry> = ArrayList()
        var pendingObjects: ArrayList<Any> = ArrayList()
        var frameFilters: ArrayList<FrameFilter> = ArrayList();
    }

    companion object{

        /**
         * Returns ten adjustment tools in a fixed order, each a ToolFilter with icon, upper-case
         * label and FilterType. Unlike the other catalogs it has no original entry at index 0 and
         * no lock pass, so every tool stays available whatever the pro status.
         */
        @JvmStatic
        fun getBeautifyFilters():ArrayList<FilterEntry>{
            if(FilterStore.beautifyFilters.size>0) return FilterStore.beautifyFilters;
            var face = ToolFilter()
            face.iconRes = R.drawable.tool_btn_face
            face.label = "FACE"
            face.type = FilterType.Beautify
            FilterStore.beautifyFilters.add(face)
            var threeD = ToolFilter()
            threeD.iconRes = R.drawable.tool_btn_threed
            threeD.label = "THREED"
            threeD.type = FilterType.ThreeD_Effect
            FilterStore.beautifyFilters.add(threeD)
            var vignette = ToolFilter()
            vignette.iconRes = R.drawable.tool_btn_vignette
            vignette.label = "VIGNETTE"
            vignette.type = FilterType.VIGNETTE
            FilterStore.beautifyFilters.add(vignette)
            var contrast = ToolFilter()
            contrast.iconRes = R.drawable.tool_btn_contrast
            contrast.label = "CONTRAST"
            contrast.type = FilterType.CONTRAST
            FilterStore.beautifyFilters.add(contrast)
            var saturation = ToolFilter()
            saturation.iconRes = R.drawable.tool_btn_saturation
            saturation.label = "SATURATION"
            saturation.type = FilterType.SATURATION
            FilterStore.beautifyFilters.add(saturation)
            var warmth = ToolFilter()
            warmth.iconRes = R.drawable.tool_btn_warmth
            warmth.label = "COLORTEMP"
            warmth.type = FilterType.Whitebalance_Temp
            FilterStore.beautifyFilters.add(warmth)
            var sharpen = ToolFilter()
            sharpen.iconRes = R.drawable.tool_btn_sharpen
            sharpen.label = "SHARPEN"
            sharpen.type = FilterType.SHARPEN
            FilterStore.beautifyFilters.add(sharpen)
            // Label, icon and type are set independently: this entry is labelled LEVELS but typed
            // BRIGHTNESS, just as the COLORTEMP entry above is typed Whitebalance_Temp.
            var level = ToolFilter()
            level.iconRes = R.drawable.tool_btn_grain
            level.label = "LEVELS"
            level.type = FilterType.BRIGHTNESS
            FilterStore.beautifyFilters.add(level)
            var hue = ToolFilter()
            hue.iconRes = R.drawable.tool_btn_highlight
            hue.label = "HUE"
            hue.type = FilterType.HUE
            FilterStore.beautifyFilters.add(hue)
            var exposure = ToolFilter()
            exposure.iconRes = R.drawable.tool_btn_color
            exposure.label = "EXPOSURE"
            exposure.type = FilterType.EXPOSURE
            FilterStore.beautifyFilters.add(exposure)
            return FilterStore.beautifyFilters;
        }

        /**
         * Builds 22 entries. Index 0 is the untouched original, read from origin.jpg through its
         * uri with an empty path. Indices 1 to 21 hold dust_1 to dust_21, so list index equals
         * file number.
         */
        @JvmStatic
        fun getDustFilters():ArrayList<FilterEntry>{
            if(FilterStore.dustFilters.size>0) return FilterStore.dustFilters
            // The list is known to be empty here, but a caller that kept the earlier empty
            // instance will not see the entries added to this new one; getFrameFilters and
            // getLookupFilters fill the existing instance instead.
            FilterStore.dustFilters = ArrayList();
            var orig = DustFilter()
            orig.path = ""
            orig.uri = "file:///android_asset/origin.jpg"
            orig.label = "ORI"
            orig.type = FilterType.Grain
            FilterStore.dustFilters.add(orig);
            for(i in 1..21) {
                var dust = DustFilter()
                dust.title = "DUST filter " + i
                dust.path = "dust/dust_" + i + ".webp"
                dust.uri = "file:///android_asset/dust/dust_" + i + ".webp"
                dust.label = "L"+i;
                dust.type = FilterType.Grain
                FilterStore.dustFilters.add(dust)
            }

            // Pro status is read once per build. For a non-pro user the listed positions get
            // locked; for a pro user lockMode is left untouched on every entry.
            val locked = !ProStatus.isPro(BaseApplication.getContext());
            // Positions are list indices, and because index equals file number these lock dust_2,
            // dust_5, dust_6, dust_9, dust_11, dust_14 and dust_18 to dust_21. All ten are below
            // the size of 22, so the bounds check skips none.
            val dustLockIndices = intArrayOf(2, 5, 6, 9, 11, 14, 18, 19, 20, 21);
            for(index in dustLockIndices){
                if (index < FilterStore.dustFilters.size) {
                    val filter: FilterEntry = FilterStore.dustFilters.get(index);
                    if (locked) {
                        filter.lockMode = LockMode.LOCK_WATCHADVIDEO
                    }
                }
            }

            return FilterStore.dustFilters
        }


        /**
         * Builds 16 frames with no original entry. Index 0 is edit_frame_0, index 1 is
         * edit_frame_01, and the loop adds edit_frame_1 to edit_frame_14 at indices 2 to 15, so
         * from index 2 on the file number is index minus 1. Frames get only path, title and icon
         * uri, with no label or type.
         */
        @JvmStatic
        fun getFrameFilters():ArrayList<FrameFilter>{
            if(FilterStore.frameFilters.size>0) return FilterStore.frameFilters

            var frame0 = FrameFilter()
            frame0.path = "frame/edit_frame_0.webp"
            frame0.title = "frame filter info1"
            frame0.iconUri = "file:///android_asset/frame/edit_frame_0_icon.webp"
            FilterStore.frameFilters.add(frame0);

            var frame1 = FrameFilter()
            frame1.title = "frame filter info2"
            frame1.path = "frame/edit_frame_01.webp"
            frame1.iconUri = "file:///android_asset/frame/edit_frame_01_icon.webp"
            FilterStore.frameFilters.add(frame1);

            for(i in 1..14) {
                var frame = FrameFilter()
                frame.title = "frame filter " + i
                frame.path = "frame/edit_frame_" + i + ".webp";
                frame.iconUri = "file:///android_asset/frame/edit_frame_" + i + "_icon.webp";
                FilterStore.frameFilters.add(frame);
            }

            //根据付费状态确定是否对当前的frame滤镜设置付费
            val locked = !ProStatus.isPro(BaseApplication.getContext());
            // With 16 entries only 2, 4, 7, 9, 11 and 14 pass the bounds check, locking
            // edit_frame_1, 3, 6, 8, 10 and 13. Indices 19 to 26 fail the check and are skipped.
            val frameLockIndices = intArrayOf(2, 4, 7, 9, 11, 14, 19, 20, 21, 22, 23, 24, 25, 26);
            for(index in frameLockIndices){
                if (index < FilterStore.frameFilters.size) {
                    // Assigning to FilterEntry compiles because FrameFilter is a FilterEntry
                    // subtype, and lockMode is reached through that type.
                    val filter: FilterEntry = FilterStore.frameFilters.get(index);
                    if (locked) {
                        filter.lockMode = LockMode.LOCK_WATCHADVIDEO
                    }
                }
            }

            return FilterStore.frameFilters
        }

        @JvmStatic
        fun getLightLeakFilters():ArrayList<FilterEntry>{
            if(FilterStore.lightLeakFilters.size>0) return FilterStore.lightLeakFilters
            FilterStore.lightLeakFilters = ArrayList();
            var orig = LightLeakFilter()
            orig.path = ""
            orig.iconRes = org.wysaid.library.R.drawable.lorigin
            orig.label = "ORI"
            orig.type = FilterType.LightLeak
            FilterStore.lightLeakFilters.add(orig);
            for(i in 1..32) {
                var leak = LightLeakFilter()
                leak.title = "lightleak filter " + i
                leak.path = "lightleak/leak_" + i + ".webp";
                leak.uri = "file:///android_asset/lightleak/leak_" + i + ".webp";
                leak.label = "L"+i;
                leak.type = FilterType.LightLeak
                FilterStore.lightLeakFilters.add(leak);
            }

            //根据付费状态确定是否对当前的lightLeak滤镜设置付费
            val locked = !ProStatus.isPro(BaseApplication.getContext());
            // Locks the last 16 entries rather than listed positions. With size 33 this is indices
            // 17 to 32, that is leak_17 to leak_32. The range needs at least 16 entries; a shorter
            // list would give a negative start and get would throw.
            val lightLeakLockFirstIndex = FilterStore.lightLeakFilters.size - 16;
            val lightLeakLockLastIndex = FilterStore.lightLeakFilters.size - 1;
            for (i in lightLeakLockFirstIndex..lightLeakLockLastIndex)
            {
                val filter: FilterEntry = FilterStore.lightLeakFilters.get(i);
                if (locked)
                {
                    filter.lockMode = LockMode.LOCK_WATCHADVIDEO
                }
            }

            return FilterStore.lightLeakFilters
        }

        /**
         * Builds 24 entries: the original at index 0, then filter_1.jpg to filter_23.jpg at
         * indices 1 to 23. Lookups carry only the relative path, with uri set to an empty string,
         * and fill the existing list instead of replacing it.
         */
        @JvmStatic
        fun getLookupFilters():ArrayList<FilterEntry>{
            if(FilterStore.lookupFilters.size>0) return FilterStore.lookupFilters


            var orig = LookupFilter()
            orig.path = ""
            orig.iconRes = org.wysaid.library.R.drawable.lorigin
            orig.label = "ORI"
            orig.type = FilterType.FILTER_LOOKUP
            FilterStore.lookupFilters.add(orig);
            for(i in 1..23) {
                var lookup = LookupFilter()
                lookup.title = "lookup filter " + i
                lookup.path = "lookup/filter_" + i + ".jpg";
                lookup.uri = "";
                lookup.label = "L"+i;
                lookup.type = FilterType.FILTER_LOOKUP
                FilterStore.lookupFilters.add(lookup);
            }

            //根据付费状态确定是否对当前的lookup滤镜设置付费
            val locked = !ProStatus.isPro(BaseApplication.getContext());
            // Locks the last 12 entries: size 24 gives indices 12 to 23, that is filter_12 to
            // filter_23. As with light leaks, the range needs at least 12 entries.
            for (i in (FilterStore.lookupFilters.size - 12)..(FilterStore.lookupFilters.size - 1))
            {
                val filter: FilterEntry = FilterStore.lookupFilters.get(i);
                if (locked)
                {
                    filter.lockMode = LockMode.LOCK_WATCHADVIDEO
                }
            }

            return FilterStore.lookupFilters
        }

        /**
         * Builds the original plus fifteen presets, 16 entries in all. Each preset combines assets
         * from the other catalogs through setDust, setLookup and setLightLeak, plus numeric
         * setters for grain, vignette, tint and contrast. Presets name asset files by relative
         * path, so renaming a dust, lookup or light-leak file must be mirrored here. A preset's
         * lock is decided only here, not by the lock state of those assets in their own catalogs.
         */
        @JvmStatic
        fun getPolarFilters():ArrayList<FilterEntry>{
            if(FilterStore.polarFilters.size>0) return FilterStore.polarFilters


            // The original gets only an icon and the label OR: no type, uri or effect setter is
            // applied to it.
            var orig = PolarFilter()
            orig.iconRes = org.wysaid.library.R.drawable.lorigin
            orig.label = "OR";
            FilterStore.polarFilters.add(orig);

            var p1 = PolarFilter()
            p1.uri = "";
            p1.label = "P1";
            p1.type = FilterType.POLARFILTER;
            // Each preset calls only the setters for the effects it uses; T1, for example, sets
            // just a lookup, while P1 sets all six effects.
            p1.setDust("dust/dust_3.webp", 0.52f)
            p1.setLookup("lookup/filter_1.jpg", 0.8f)
            p1.setLightLeak("lightleak/leak_2.webp", 0.5f)
            p1.setGrain(0.29f)
            p1.setVignette(0.7f)
            p1.setTint(0.5f)
            FilterStore.polarFilters.add(p1);

            var p2 = PolarFilter()
            p2.uri = "";
            p2.label = "P2";
            p2.type = FilterType.POLARFILTER;
            p2.setLookup("lookup/filter_2.jpg", 1f)
            p2.setLightLeak("lightleak/leak_24.webp", 0.37f)
            p2.setVignette(0.61f)
            FilterStore.polarFilters.add(p2);

            var p3 = PolarFilter()
            p3.uri = "";
            p3.label = "P3";
            p3.type = FilterType.POLARFILTER;
            p3.setDust("dust/dust_9.webp", 1f)
            p3.setLookup("lookup/filter_3.jpg", 1f)
            p3.setLightLeak("lightleak/leak_16.webp", 0.5f)
            p3.setVignette(0.89f)
            p3.setGrain(0.24f)
            FilterStore.polarFilters.add(p3);

            var t1 = PolarFilter()
            t1.uri = "";
            t1.label = "T1";
            t1.type = FilterType.POLARFILTER;
            t1.setLookup("lookup/filter_4.jpg", 1f)
            FilterStore.polarFilters.add(t1);

            var t2 = PolarFilter()
            t2.uri = "";
            t2.label = "T2";
            t2.type = FilterType.POLARFILTER;
            t2.setDust("dust/dust_3.webp", 0.51f)
            t2.setLookup("lookup/filter_5.jpg", 1f)
            t2.setLightLeak("lightleak/leak_2.webp", 0.5f)
            t2.setVignette(0.47f)
            t2.setTint(0.62f)
            FilterStore.polarFilters.add(t2);

            var t3 = PolarFilter()
            t3.uri = "";
            t3.label = "T3";
            t3.type = FilterType.POLARFILTER;
            t3.setLookup("lookup/filter_6.jpg", 1f)
            t3.setLightLeak("lightleak/leak_9.webp", 1f)
            t3.setContrast(1.6f)
            FilterStore.polarFilters.add(t3);

            var t4 = PolarFilter()
            t4.uri = "";
            t4.label = "T4";
            t4.type = FilterType.POLARFILTER;
            t4.setDust("dust/dust_5.webp", 1f)
            t4.setLookup("lookup/filter_16.jpg", 1f)
            t4.setContrast(1.2f)
            t4.setGrain(0.2f)
            t4.setVignette(0.3f)
            FilterStore.polarFilters.add(t4);

            var m1 = PolarFilter()
            m1.uri = "";
            m1.label = "M1";
            m1.type = FilterType.POLARFILTER;
            m1.setLookup("lookup/filter_7.jpg", 1f)
            m1.setLightLeak("lightleak/leak_13.webp", 0.5f)
            m1.setVignette(0.64f)
            m1.setContrast(1.5f)
            FilterStore.polarFilters.add(m1);

            var m2 = PolarFilter()
            m2.uri = "";
            m2.label = "M2";
            m2.type = FilterType.POLARFILTER;
            m2.setDust("dust/dust_2.webp", 1f)
            m2.setLookup("lookup/filter_8.jpg", 0.8f)
            m2.setLightLeak("lightleak/leak_16.webp", 0.5f)
            m2.setVignette(0.71f)
            m2.setContrast(1.52f)
            FilterStore.polarFilters.add(m2);

            var m3 = PolarFilter()
            m3.uri = "";
            m3.label = "M3";
            m3.type = FilterType.POLARFILTER;
            m3.setDust("dust/dust_17.webp", 1f)
            m3.setLookup("lookup/filter_9.jpg", 1f)
            FilterStore.polarFilters.add(m3);

            var m4 = PolarFilter()
            m4.uri = "";
            m4.label = "M4";
            m4.type = FilterType.POLARFILTER;
            m4.setLookup("lookup/filter_10.jpg", 0.8f)
            m4.setLightLeak("lightleak/leak_2.webp", 0.96f)
            m4.setVignette(0.39f)
            m4.setTint(0.62f)
            m4.setGrain(0.43f)
            FilterStore.polarFilters.add(m4);

            var s1 = PolarFilter()
            s1.uri = "";
            s1.label = "S1";
            s1.type = FilterType.POLARFILTER;
            s1.setLookup("lookup/filter_11.jpg", 0.8f)
            s1.setVignette(0.4f)
            s1.setContrast(1.5f)
            FilterStore.polarFilters.add(s1);

            var s2 = PolarFilter()
            s2.uri = "";
            s2.label = "S2";
            s2.type = FilterType.POLARFILTER;
            s2.setDust("dust/dust_2.webp", 1f)
            s2.setLookup("lookup/filter_12.jpg", 0.8f)
            s2.setLightLeak("lightleak/leak_9.webp", 0.96f)
            s2.setContrast(1.43f)
            FilterStore.polarFilters.add(s2);

            var s3 = PolarFilter()
            s3.uri = "";
            s3.label = "S3";
            s3.type = FilterType.POLARFILTER;
            s3.setDust("dust/dust_2.webp", 1f)
            s3.setLookup("lookup/filter_13.jpg", 0.8f)
            s3.setLightLeak("lightleak/leak_12.webp", 0.75f)
            s3.setContrast(1.2f)
            FilterStore.polarFilters.add(s3);

            var s4 = PolarFilter()
            s4.uri = "";
            s4.label = "S4";
            s4.type = FilterType.POLARFILTER;
            s4.setDust("dust/dust_3.webp", 1f)
            s4.setLookup("lookup/filter_22.jpg", 1f)
            s4.setLightLeak("lightleak/leak_2.webp", 0.5f)
            s4.setContrast(1.2f)
            s4.setVignette(0.55f)
            s4.setGrain(0.3f)
            FilterStore.polarFilters.add(s4);


            // Titles are numbered by list position once all entries exist, so the original becomes
            // pola image filter 0 and S4 becomes pola image filter 15. Inserting a preset
            // renumbers every later title.
            for(i in 0..FilterStore.polarFilters.size - 1){
                FilterStore.polarFilters[i].title =  "pola image filter "+i;
            }

            //根据付费状态确定是否对当前的polar滤镜设置付费
            val locked = !ProStatus.isPro(BaseApplication.getContext());
            // Positions map to presets as 0 OR, 1 to 3 P1 to P3, 4 to 7 T1 to T4, 8 to 11 M1 to M4
            // and 12 to 15 S1 to S4. A non-pro user therefore gets P2, T1, T4, M2, M4 and S3
            // locked, while 19 to 26 fail the bounds check.
            val polarLockIndices = intArrayOf(2, 4, 7, 9, 11, 14, 19, 20, 21, 22, 23, 24, 25, 26);
            for(index in polarLockIndices){
                if (index < FilterStore.polarFilters.size) {
                    val filter: FilterEntry = FilterStore.polarFilters.get(index);
                    if (locked) {
                        filter.lockMode = LockMode.LOCK_WATCHADVIDEO
                    }
                }
            }

            return FilterStore.polarFilters
        }
    }
}
