/*
 * Empty AppGlideModule subclass adding no registry or option overrides.
 */
package com.zalbevo.t1r.whoervpn.di.module;

import com.bumptech.glide.module.AppGlideModule;

public class WhoerGlideModule extends AppGlideModule {
}
