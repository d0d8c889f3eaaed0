/*
 * Custom view that paints a band in the home background colour and draws the logo bitmap inside
 * it, scaled to the band's height and centred horizontally. The constructor converts the size
 * fields to pixels once, and onMeasure and onDraw then both build their geometry from those same
 * fields.
 */
package ru.talvotro.appcommon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/*
 * Draws a background band with the logo centered on it
 */
public class TitleBand extends View
{
	int top = 0;
	int height = 100;
	int blur = 4;
	int padding = 0;
	/**
	 * Unlike the fields above, this is not passed through Helpers.getPx in the constructor, so
	 * measure and draw use the value 20 as it is.
	 */
	int verticalPadding = 20;
	Bitmap logo;

	public TitleBand(Context context)
	{
		this(context, null);
	}

	public TitleBand(Context context, AttributeSet attribs)
	{
		super(context, attribs);

		// Decoded once per view instance and reused on every onDraw.
		logo = BitmapFactory.decodeResource(context.getResources(), ru.talvotro.app.R.drawable.logo);

		top = Helpers.getPx(top);
		height = Helpers.getPx(height);
		blur = Helpers.getPx(blur);
		padding = Helpers.getPx(padding);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Takes the full parent width. The height adds blur below the band, and onDraw never
		// paints that strip.
		setMeasuredDimension(parentWidth, top + height + blur + verticalPadding);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// Draw background
		Paint whitePaint = new Paint();
		whitePaint.setColor(getResources().getColor(R.color.home_background));
		// The band spans from top down to top + height + verticalPadding.
		Rect rect = new Rect(0, top, getWidth(), top + height + verticalPadding);
		canvas.drawRect(rect, whitePaint);

		// Draw logo
		int w = logo.getWidth();
		int h = logo.getHeight();
		// Logo height leaves verticalPadding above and below inside height. For example, with
		// height 200 the logo is 200 - 40 = 160 tall.
		int h2 = height - 2 * verticalPadding;
		// Keeps the bitmap's aspect ratio: a 400x200 logo at h2 = 160 gives w2 = 320, and pad2 =
		// (width - 320) / 2 centres it.
		int w2 = (int)(h2 * ((double)w / h));
		int pad2 = (getWidth() - w2) / 2;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		canvas.drawBitmap(logo, new Rect(0, 0, w, h), new Rect(pad2, top + verticalPadding, pad2 + w2, top + verticalPadding + h2), paint);
	}
}
