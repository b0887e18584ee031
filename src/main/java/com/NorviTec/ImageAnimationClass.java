package com.NorviTec;

import android.graphics.Bitmap;

/**
 * Pairs a bitmap with its stored number.
 */
public class ImageAnimationClass 
{
	// Container for an image and its number in storage
	Bitmap TheImage;
    int TheImageNumber;
}
