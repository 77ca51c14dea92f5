/*
 * Lets callers read string and drawable resources by id from the injected Context;
 * ContextCompat.getDrawable behaves the same across Android versions.
 */
package com.zalbevo.t1r.whoervpn.data.repository;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

public class ResourceRepository {

    private final Context context;

    @Inject
    public ResourceRepository(Context context) {
        this.context = context;
    }

    /**
     * The id must name a string resource, which the StringRes annotation lets lint check.
     */
    public String getString(@StringRes int id) {
        return context.getString(id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
