/*
 * Shows a country flag: StringUtils.getImageUrl builds the image URL from the ISO code, and Glide
 * loads that URL into the given view.
 */
package com.zalbevo.t1r.whoervpn.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class CountryUtils {

    public static void loadAndSetImgToView(Context context, String isoCode, ImageView imageView){
    String url = StringUtils.getImageUrl(isoCode);

    Glide.with(context)
            .load(url)
            .into(imageView);
    }
}
