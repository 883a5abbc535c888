/*
 * A View that plots loaded PCM samples as a waveform and lets the user drag two handles to pick a
 * time range. loadPcm wraps the data in a PcmData and spreads the selection over the full width.
 * onDraw reads the view size again, draws one point per pixel column, dims the area outside the
 * selection, and turns the handle x positions into startTime and endTime. saveSelection passes
 * those times to PcmData.encodeRange, so it uses the values from the last draw. Touches go from
 * onTouchEvent to a GestureDetector. onDown stores the handle positions, onScroll moves the handle
 * nearest the touch, and lifting the finger after a drag notifies the observers of notifier.
 */
package com.lenovo.lv.note.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lenovo.lv.R;
import com.lenovo.lv.util.ChangeNotifier;

public class WaveEditViewV2 extends View
implements android.view.GestureDetector.OnGestureListener
{

    /**
     * Set by onScroll when a handle moves. onTouchEvent clears it on finger up, after notifying
     * observers.
     */
    public boolean dragging;
    public boolean scrolled;
    public ChangeNotifier notifier;
    public final String audioPath = new String("/sdcard/.lv/audio/speech_test_OUT.amr");
    /**
     * Bounds of the plot area in pixels. leftBound stays at 5. onDraw overwrites rightBound and
     * bottomBound with the view width and height, so the starting values only count before the
     * first draw.
     */
    private float leftBound;
    private float topBound;
    private float rightBound;
    private float bottomBound;
    private float waveWidth;
    private float waveHeight;
    public boolean hasAudio;
    /**
     * Handle x positions in pixels. onDraw treats 0 as unset and skips the dimming and the handle
     * for that side.
     */
    private float selectionStart;
    private float selectionEnd;
    /**
     * Selection times in seconds. onDraw recomputes them from the handle positions, and
     * saveSelection reads them.
     */
    private double startTime;
    private double endTime;
    private Paint paint;
    Context context;
    GestureDetector gestureDetector;
    private Bitmap handleBitmap;
    private NinePatch dimPatch;
    private WaveEditViewV2$PcmData pcmData;
    AudioTrack audioTrack;
    /**
     * Handle positions captured in onDown. onScroll compares the point where the touch began with
     * these, so a handle is picked once per gesture.
     */
    private float downStart;
    private float downEnd;

    /**
     * Both constructors set the same defaults before calling init, so a change to one has to be
     * made in the other as well.
     */
    public WaveEditViewV2(Context ctx, AttributeSet attrs, int i)
    {
        super(ctx, attrs, i);
        notifier = new ChangeNotifier();
        leftBound = 5F;
        topBound = 0.0F;
        rightBound = 475F;
        bottomBound = 320F;
        waveWidth = rightBound - leftBound;
        waveHeight = bottomBound - topBound;
        hasAudio = false;
        selectionStart = 0.0F;
        selectionEnd = 0.0F;
        startTime = 0.0D;
        endTime = 0.0D;
        pcmData = null;
        downStart = 0.0F;
        downEnd = 0.0F;
        init(ctx);
    }
    public WaveEditViewV2(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        notifier = new ChangeNotifier();
        leftBound = 5F;
        topBound = 0.0F;
        rightBound = 475F;
        bottomBound = 320F;
        waveWidth = rightBound - leftBound;
        waveHeight = bottomBound - topBound;
        hasAudio = false;
        selectionStart = 0.0F;
        selectionEnd = 0.0F;
        startTime = 0.0D;
        endTime = 0.0D;
        pcmData = null;
        downStart = 0.0F;
        downEnd = 0.0F;
        init(ctx);
    }

    /**
     * The GestureDetector gets this view as its listener, so the on* callbacks below receive the
     * events that onTouchEvent forwards.
     */
    private void init(Context ctx) {
        context = ctx;
        paint = new Paint();
        gestureDetector = new GestureDetector(this);
        handleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.handle);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.selection_dim);
        // Nine-patch drawn over the parts of the waveform that lie outside the selection.
        dimPatch = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
    }

    /**
     * Horizontal line across the vertical middle of the plot area. It is drawn whether or not
     * audio is loaded.
     */
    private void drawCenterLine(Canvas canvas)
    {
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(3F);
        canvas.drawLine(leftBound, (topBound + bottomBound) / 2.0F, rightBound, (topBound + bottomBound) / 2.0F, paint);
    }

    private void drawHandle(Canvas canvas, float x)
    {
        // The bitmap is centred on x with its top at 0. The width is halved in integer arithmetic,
        // so an odd width places it half a pixel to the left.
        RectF rectf = new RectF(x - (float)(handleBitmap.getWidth() / 2), 0.0F, (float)(handleBitmap.getWidth() / 2) + x, handleBitmap.getHeight());
        canvas.drawBitmap(handleBitmap, null, rectf, paint);
    }

    /**
     * Nulls the field after release, so a second call does nothing.
     */
    public final void release()
    {
        if(audioTrack != null)
        {
            if(audioTrack.getState() == 3)
                audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }

    /**
     * Returns true only when encodeRange returns 0. It returns false when nothing is loaded or the
     * range is rejected (-1). The times come from the last onDraw, not from the current handle
     * positions.
     */
    public final boolean saveSelection(String s)
    {
        boolean flag = false;
        if(pcmData != null)
        {
            int i = pcmData.encodeRange(s, startTime, endTime);
            flag = false;
            if(i == 0)
                flag = true;
        }
        return flag;
    }

    public final boolean loadPcm(byte pcm[], byte encoded[])
    {
		// Rejects null input and 320 bytes or fewer. At the PcmData defaults of 16-bit mono, 320
		// bytes is 160 samples, or 0.02 s at 8000 Hz.
		if(pcm == null || pcm.length <= 320){
			return false;
		}
		pcmData = new WaveEditViewV2$PcmData(this, pcm, encoded);
		hasAudio = true;
		selectionStart = leftBound;
		selectionEnd = rightBound;
		// Redraw, which also recomputes startTime and endTime from the reset handles.
		invalidate();
		return true;
    }

    /**
     * True once either handle has left its edge. onDraw keeps selectionEnd equal to rightBound
     * when the width changes, so an untouched selection still reads as unmodified.
     */
    public final boolean isSelectionModified()
    {
        if(selectionStart == leftBound && selectionEnd == rightBound)
            return false;
        else
            return true;
    }

    @Override
    public boolean onDown(MotionEvent event)
    {
		downStart = selectionStart;
        downEnd = selectionEnd;
        // Returning true lets the GestureDetector go on to report scrolls for this touch.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        int j = getWidth();
        // The end handle follows a width change only if it sat on the old right edge. This has to
        // run before rightBound is updated. For example, after loadPcm both are 475, and on a 720
        // px view both become 720.
        if(selectionEnd == rightBound)
            selectionEnd = j;
        rightBound = j;
        j = getHeight();
        bottomBound = j;
        waveWidth = rightBound - leftBound;
        waveHeight = bottomBound - topBound;
        // Without audio, only the centre line and a red prompt are drawn.
        if(!hasAudio)
        {
            drawCenterLine(canvas);
            paint.setTextSize(14F);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
            paint.setColor(-65536);
            canvas.drawText("!!!Please open a wave file to edit!!!", 3F, 15F, paint);
            return;
        }
        paint.setAntiAlias(true);
        drawCenterLine(canvas);
        paint.setColor(Color.CYAN);
        paint.setStrokeWidth(0.0F);
        // Three sample formats are plotted. Any other format draws only the centre line and the
        // selection overlay.
        if(pcmData.bitsPerSample == 16 && pcmData.channels == 2)
        {
            float maxAmplitude = 0.0F;
            // Frames are 4 bytes (two channels × two bytes), and the first channel's high byte is
            // used for the peak. With a peak of 64 and a height of 320, the scale is 160 / 64 =
            // 2.5 px per unit.
            for(int i = 0; i < pcmData.sampleCount; i++)
            {
                int amplitude = Math.abs(pcmData.samples[i * 4 + 1]);
                if(maxAmplitude < (float)amplitude)
                    maxAmplitude = amplitude;
            }

            float scale = (waveHeight / 2.0F) / maxAmplitude;
            float prevX = leftBound;
            float prevY = (topBound + bottomBound) / 2.0F;
            for(int i = 0; (float)i < waveWidth; i++)
            {
                // One sample per pixel column. For example, 8000 samples across 470 px maps i =
                // 235 to index 4000.
                int index = (int)(((float)i * (float)pcmData.sampleCount) / waveWidth);
                float x = leftBound + (float)i;
                float centerY = (topBound + bottomBound) / 2.0F;
                // little-endian 16-bit sample of the first channel, scaled to the high byte's range
                int high = pcmData.samples[index * 4 + 1] * 256;
                // Dividing the 16-bit value by 256 puts it in high-byte units, the same units as
                // maxAmplitude and scale.
                float y = centerY - ((float)(pcmData.samples[index * 4] + high) / 256F) * scale;
                if(selectionStart != 0.0F && selectionEnd != 0.0F)
                {
                    Paint paint1 = paint;
                    if(x > selectionStart)
                        ;
                    paint1.setColor(Color.CYAN);
                }
                canvas.drawPoint(x, y, paint);
                // The first segment starts at the left edge on the centre line.
                canvas.drawLine(prevX, prevY, x, y, paint);
                prevX = x;
                prevY = y;
            }

        } else
        if(pcmData.bitsPerSample == 8 && pcmData.channels == 1)
        {
            float maxAmplitude = 0.0F;
            for(int i = 0; i < pcmData.sampleCount; i++)
            {
                // The mask reads the byte as 0..255, and subtracting 128 centres unsigned 8-bit
                // audio. 0x80 gives 0 and 0xFF gives 127.
                float amplitude = Math.abs((float)(pcmData.samples[i] & 0xff) - 128F);
                if(maxAmplitude < amplitude)
                    maxAmplitude = amplitude;
            }

            float scale = (waveHeight / 2.0F) / maxAmplitude;
            Log.d("WaveEditView", String.format("max = %f bias = %f", new Object[] {
                Float.valueOf(maxAmplitude), Float.valueOf(scale)
            }));
            float prevX = leftBound;
            float prevY = (topBound + bottomBound) / 2.0F;
            for(int i = 0; (float)i < waveWidth; i++)
            {
                int index = (int)(((float)i * (float)pcmData.sampleCount) / waveWidth);
                float x = leftBound + (float)i;
                float sample = (float)(pcmData.samples[index] & 0xff) - 128F;
                float y = (topBound + bottomBound) / 2.0F - sample * scale;
                if(selectionStart != 0.0F && selectionEnd != 0.0F)
                {
                    Paint paint1 = paint;
                    if(x > selectionStart)
                        ;
                    paint1.setColor(Color.CYAN);
                }
                canvas.drawPoint(x, y, paint);
                canvas.drawLine(prevX, prevY, x, y, paint);
                prevX = x;
                prevY = y;
            }

        } else
        if(pcmData.bitsPerSample == 16 && pcmData.channels == 1)
        {
            float maxAmplitude = 0.0F;
            for(int i = 0; i < pcmData.sampleCount; i++)
            {
                int amplitude = Math.abs(pcmData.samples[i * 2 + 1]);
                if(maxAmplitude < (float)amplitude)
                    maxAmplitude = amplitude;
            }

            // Silence gives a peak of 0. Using 1 avoids dividing by zero, which leaves scale at
            // half the height.
            if(maxAmplitude == 0.0F)
                maxAmplitude = 1.0F;
            float scale = (waveHeight / 2.0F) / maxAmplitude;
            float prevX = leftBound;
            float prevY = (topBound + bottomBound) / 2.0F;
            for(int i = 0; (float)i < waveWidth; i++)
            {
                int index = (int)(((float)i * (float)pcmData.sampleCount) / waveWidth);
                float x = leftBound + (float)i;
                float centerY = (topBound + bottomBound) / 2.0F;
                int high = pcmData.samples[index * 2 + 1] * 256;
                // The low byte is masked to unsigned, and the signed high byte carries the sign.
                // Low 0x34 and high 0x12 give 4660, which is about 18.2 after dividing by 256.
                float y = centerY - ((float)((pcmData.samples[index * 2] & 0xff) + high) / 256F) * scale;
                if(selectionStart != 0.0F && selectionEnd != 0.0F)
                {
                    Paint paint1 = paint;
                    if(x > selectionStart)
                        ;
                    paint1.setColor(Color.CYAN);
                }
                canvas.drawPoint(x, y, paint);
                canvas.drawLine(prevX, prevY, x, y, paint);
                prevX = x;
                prevY = y;
            }

        }
        if(selectionStart != 0.0F || selectionEnd != 0.0F)
        {
            if(selectionStart != 0.0F)
            {
                // The dimmed strips run from the view's left edge to the start handle and from the
                // end handle to rightBound. They are the handle's height plus 20 px tall.
                RectF rectf = new RectF(0.0F, 0.0F, selectionStart, handleBitmap.getHeight() + 20);
                dimPatch.draw(canvas, rectf);
            }
            if(selectionEnd != 0.0F)
            {
                RectF rectf1 = new RectF(selectionEnd, 0.0F, rightBound, handleBitmap.getHeight() + 20);
                dimPatch.draw(canvas, rectf1);
            }
            if(selectionStart != 0.0F)
                drawHandle(canvas, selectionStart);
            if(selectionEnd != 0.0F)
                drawHandle(canvas, selectionEnd);
        }
        paint.setTextSize(14F);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
        paint.setColor(Color.YELLOW);
        // Pixels map to seconds over the plot width. With a 10 s duration, leftBound 5 and a width
        // of 470, a handle at x = 240 gives 5.0 s. An end handle at rightBound gives the full
        // duration.
        startTime = ((double)pcmData.durationSeconds * (double)(selectionStart - leftBound)) / (double)waveWidth;
        if(startTime < 0.0D)
            startTime = 0.0D;
        endTime = ((double)pcmData.durationSeconds * (double)(selectionEnd - leftBound)) / (double)waveWidth;
        if(endTime < 0.0D)
            endTime = 0.0D;
    }

    @Override
    public boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY)
    {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event)
    {
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY)
    {
        float x = event.getX();
        // event is the down event, so x is where the touch began. When both handles lie within 30
        // px, the start handle wins.
        if(Math.abs(x - downStart) < 30F)
        {
            dragging = true;
            scrolled = true;
            // distanceX is the previous x minus the current x, so subtracting it moves the handle
            // with the finger. The result is clamped between leftBound and the end handle.
            float newStart = selectionStart - distanceX;
            if(newStart > selectionEnd)
                selectionStart = selectionEnd;
            else
            if(newStart < leftBound)
                selectionStart = leftBound;
            else
                selectionStart = newStart;
        } else
        if(Math.abs(x - downEnd) < 30F)
        {
            dragging = true;
            scrolled = true;
            // Clamped between the start handle and rightBound, so the two handles never cross.
            float newEnd = selectionEnd - distanceX;
            if(newEnd < selectionStart)
                selectionEnd = selectionStart;
            else
            if(newEnd > rightBound)
                selectionEnd = rightBound;
            else
                selectionEnd = newEnd;
        }
        invalidate();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event)
    {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event)
    {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int i = event.getAction();
        // Action 1 is MotionEvent.ACTION_UP. Observers are told once per drag, and the event still
        // goes to the detector.
        if(i == 1 && dragging)
        {
            notifier.notifyObservers();
            dragging = false;
        }
        return gestureDetector.onTouchEvent(event);
    }
}
