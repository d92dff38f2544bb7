/*
 * Adds ImageView.load overloads for a URL string, Bitmap, Drawable, Uri or File. Each starts a
 * Glide request for its source and passes it to loadBuild, which adds disk caching, optional
 * placeholder and error images, and one set of transforms before loading into the view. A resource
 * id or radius of 0 means not set. A circle takes precedence over rounded corners, and center-crop
 * is on by default.
 */
package com.solvario.yyets.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.io.File

fun ImageView.load(
    url: String?, placeHolder: Int = 0,
    error: Int = 0, roundCorner: Int = 0, isCircle: Boolean = false, isCenterCrop: Boolean = true
) {
    // Glide.with(this) binds the request to the lifecycle of the view's host.
    loadBuild(Glide.with(this).load(url), this, placeHolder, error, roundCorner, isCircle, isCenterCrop)
}

fun ImageView.load(
    bitmap: Bitmap?, placeHolder: Int = 0,
    error: Int = 0, roundCorner: Int = 0, isCircle: Boolean = false, isCenterCrop: Boolean = true
) {
    loadBuild(Glide.with(this).load(bitmap), this, placeHolder, error, roundCorner, isCircle, isCenterCrop)
}

fun ImageView.load(
    drawable: Drawable?, placeHolder: Int = 0,
    error: Int = 0, roundCorner: Int = 0, isCircle: Boolean = false, isCenterCrop: Boolean = true
) {
    loadBuild(Glide.with(this).load(drawable), this, placeHolder, error, roundCorner, isCircle, isCenterCrop)
}

fun ImageView.load(
    uri: Uri?, placeHolder: Int = 0,
    error: Int = 0, roundCorner: Int = 0, isCircle: Boolean = false, isCenterCrop: Boolean = true
) {
    loadBuild(Glide.with(this).load(uri), this, placeHolder, error, roundCorner, isCircle, isCenterCrop)
}

fun ImageView.load(
    file: File?, placeHolder: Int = 0,
    error: Int = 0, roundCorner: Int = 0, isCircle: Boolean = false, isCenterCrop: Boolean = true
) {
    loadBuild(Glide.with(this).load(file), this, placeHolder, error, roundCorner, isCircle, isCenterCrop)
}

fun loadBuild(
    inGlide: RequestBuilder<Drawable>,
    imageView: ImageView, placeHolder: Int = 0,
    error: Int = 0, roundCorner: Int = 0, isCircle: Boolean = false, isCenterCrop: Boolean = true
) {

    // ALL caches both the original data and the transformed result.
    var outGlide = inGlide.diskCacheStrategy(DiskCacheStrategy.ALL)

    if (placeHolder != 0) {
        outGlide = outGlide.placeholder(placeHolder)
    }

    if (error != 0) {
        outGlide = outGlide.error(error)
    }

    // isCircle overrides roundCorner: with isCircle true and roundCorner 16, only CircleCrop,
    // optionally after CenterCrop, is applied and the radius is ignored.
    if (isCircle) {
        if (isCenterCrop) {
            // Transforms run in the listed order, so the image is cropped to the view before it
            // is cut to a circle.
            outGlide = outGlide.transform(CenterCrop(), CircleCrop())
        } else {
            outGlide = outGlide.transform(CircleCrop())
        }
    } else if (roundCorner != 0) {
        if (isCenterCrop) {
            // RoundedCorners takes its radius in pixels, so roundCorner = 16 rounds each corner by
            // 16 px after the crop.
            outGlide = outGlide.transform(CenterCrop(), RoundedCorners(roundCorner))
        } else {
            outGlide = outGlide.transform(RoundedCorners(roundCorner))
        }
    } else {
        // With no circle, no radius and isCenterCrop false, no transform is added here.
        if (isCenterCrop) {
            outGlide = outGlide.transform(CenterCrop())
        }
    }

    // into starts the load and replaces any earlier request made on the same view.
    outGlide.into(imageView)
}
