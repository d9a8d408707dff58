/*
 * Camera barcode view limited to QR codes, whose scan region follows a rectangle given from
 * outside. Every constructor installs a decoder factory that ignores its hint map and always wraps
 * a QR-only reader. A caller passes the region to setDecodeArea, which sets the framing size,
 * patches the current framing rectangle and requests layout. The later framing calculation then
 * moves the superclass's rectangle to the region's top-left corner, so it reads decodeArea and
 * depends on setDecodeArea having run first.
 */
package com.bratelor.android.adt.fragment.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.DecoderFactory;
import com.journeyapps.barcodescanner.Size;

import java.util.Map;

public class QrScannerView extends BarcodeView {

	/**
	 * Region in view coordinates: its width and height set the framing size, and its left and top
	 * set the framing position.
	 */
	private Rect decodeArea;

	public QrScannerView(final Context context) {
		super(context);
		initDecoder();
	}

	public QrScannerView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initDecoder();
	}

	public QrScannerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initDecoder();
	}

	@Override
	public Rect calculateFramingRect(final Rect containerRect, final Rect previewSize) {
		// The superclass works out the size from the value given to setFramingRectSize, and only
		// the position is replaced here.
		final Rect rect = super.calculateFramingRect(containerRect, previewSize);
		// Move the framing rect to the position of the decode area
		rect.offsetTo(decodeArea.left, decodeArea.top);
		return rect;
	}

	private void initDecoder() {
		setDecoderFactory(new QrDecoderFactory());
	}

	public void setDecodeArea(final Rect decodeArea) {
		this.decodeArea = decodeArea;

		setFramingRectSize(new Size(decodeArea.width(), decodeArea.height()));
		final Rect rect = getFramingRect();
		if (rect != null) {
			// Updates the current rectangle in place so the new area applies before the requested
			// layout recomputes it.
			rect.set(decodeArea);
		}

		requestLayout();
	}

	private static class QrDecoderFactory implements DecoderFactory {
		@Override
		public Decoder createDecoder(final Map<DecodeHintType, ?> map) {
			// The hint map is not used, so any format hints passed in have no effect.
			return new Decoder(new QRCodeReader());
		}
	}
}
