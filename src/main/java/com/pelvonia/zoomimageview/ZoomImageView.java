/*
 * A custom ImageView that lets the user drag, pinch-zoom and optionally rotate its picture with
 * touch, drawing it through a matrix. onDraw fits the drawable centered in the view once and
 * records that fit scale. onTouch rebuilds each gesture from a snapshot of the matrix taken when
 * the gesture begins. After every event it snaps the image back to the centered fit when the scale
 * drops below the recorded fit scale and shrinking is not allowed.
 */
package com.pelvonia.zoomimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

@SuppressLint({"AppCompatCustomView", "ClickableViewAccessibility"})
public class ZoomImageView extends ImageView implements View.OnTouchListener {

    // Working matrix that gestures change and that is handed to setImageMatrix; the constructor
    // replaces it with the view's own image matrix once the scale type is MATRIX.
    public Matrix imageMatrix = new Matrix();
    // Snapshot taken when a drag or zoom starts; each move resets to it, so offsets and scales are
    // measured from the gesture start instead of piling up from event to event.
    public final Matrix savedMatrix = new Matrix();
    // One of NONE, DRAG or ZOOM; moves are ignored in NONE.
    public int touchMode = NONE;
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    // Finger distance when the second finger went down, used as the denominator of the pinch
    // ratio.
    public float prevDistance = 1;
    // Angle in degrees between the first two pointers when the second finger went down; rotation
    // is measured from it.
    public float prevAngle = 0;
    // Holds x0, x1, y0, y1 from the second finger's down event and is nulled on every down and up;
    // only whether it is null is read later.
    public float[] pointerCoords = null;
    public boolean rotationEnabled = true;
    public boolean allowShrinkBelowFit = true;  // configurable attribute
    // Set by the first onDraw that finds a drawable, so the fit is computed only once.
    public boolean fitApplied = false;
    // Stays 0 until that first fit, so the shrink check in onTouch cannot fire before the view has
    // drawn.
    public float fitScale = 0f; // stores the fit-to-screen scale factor

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOnTouchListener(this);

        // ✅ Read XML attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZoomImageView, 0, 0);
        // rotationEnabled defaults to true. shrinkBelowFit defaults to false, which overrides the
        // field's initial true when the attribute is absent.
        rotationEnabled = a.getBoolean(R.styleable.ZoomImageView_rotationEnabled, true);
        // read shrink flag
        allowShrinkBelowFit = a.getBoolean(R.styleable.ZoomImageView_shrinkBelowFit, false);
        a.recycle();

        // ✅ Ensure we use matrix scaling
        setScaleType(ScaleType.MATRIX);
        // Taken after the scale type is set, so the working matrix starts from the view's current
        // image matrix.
        imageMatrix = getImageMatrix();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Masking drops the pointer-index bits, so a second or third finger's down or up matches
        // the POINTER cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new single-finger gesture always starts as a drag from the current matrix.
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = DRAG;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom only starts when the fingers are over 10 px apart, which keeps a tiny
                // denominator from producing a huge scale ratio.
                prevDistance = getDistance(event);
                if (prevDistance > 10f) {
                    savedMatrix.set(imageMatrix);
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    touchMode = ZOOM;
                }
                // Recorded even when the fingers are too close to start a zoom.
                pointerCoords = new float[4];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);
                // Taken whether or not zoom mode was entered.
                prevAngle = getAngle(event);
                break;

            case MotionEvent.ACTION_UP:
                touchMode = NONE;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any one finger ends the gesture; the finger left down does not resume
                // dragging until a fresh down event.
                touchMode = NONE;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    // Offset is from the down point: a finger moving from (100,200) to (130,180)
                    // translates the snapshot by (30,-20).
                    imageMatrix.set(savedMatrix);
                    float dx = event.getX() - startPoint.x;
                    float dy = event.getY() - startPoint.y;
                    imageMatrix.postTranslate(dx, dy);
                } else if (touchMode == ZOOM) {
                    float newDist = getDistance(event);
                    if (newDist > 10f) {
                        imageMatrix.set(savedMatrix);
                        // Ratio to the starting spread, for example 150 / 100 gives 1.5, applied
                        // about the midpoint saved at pointer-down.
                        float scale = newDist / prevDistance;
                        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                    if (pointerCoords != null && event.getPointerCount() == 2 || event.getPointerCount() == 3) {
                        // Degrees turned since the second finger went down, applied after the
                        // scale so both pivot on the same midpoint.
                        float angle = getAngle(event) - prevAngle;
                        // The pivot is the fingers' midpoint, as for the pinch scale.
                        if (rotationEnabled) {
                            imageMatrix.postRotate(angle, midPoint.x, midPoint.y);
                        }
                    }
                }
                break;
        }

        // Runs for every action, including down and up, which leave the matrix unchanged.
        setImageMatrix(imageMatrix);

        // Prevent shrinking below fit-to-screen scale unless allowShrinkBelowFit is true
        float[] values = new float[9];
        // For a uniform scale s rotated by angle θ, MSCALE_X is s·cosθ and MSKEW_Y is s·sinθ; at s
        // = 2 and 90°, these are 0 and 2, and hypot gives back 2.
        imageMatrix.getValues(values);
        // The scale survives rotation in the length of the rotated X axis.
        float currentScale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        // The snap-back rebuilds the centered fit from scratch, so any pan and rotation are
        // dropped along with the scale.
        if (!allowShrinkBelowFit && currentScale < fitScale) {
            RectF src = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            setImageMatrix(imageMatrix);
        }

        invalidate();
        return true;
    }

    // rotation (angle) calculation of the ZoomImageView
    public static float getAngle(MotionEvent event) {
        // atan2 of pointer 0 minus pointer 1 gives degrees in (-180, 180]; pointer 0 at (200,100)
        // and pointer 1 at (100,100) gives 0. The event must have at least two pointers.
        double deltaX = (event.getX(0) - event.getX(1));
        double deltaY = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(deltaY, deltaX);
        return (float) Math.toDegrees(radians);
    }

    // calculate the distance between the first two pointers
    public static float getDistance(MotionEvent event) {
        // Straight-line spread of pointers 0 and 1; offsets of 3 and 4 give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Needs a laid-out size, since getWidth and getHeight size the destination rectangle.
        if (!fitApplied && getDrawable() != null) {
            // Store fit-to-screen scale once
            RectF src = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            RectF dst = new RectF(0, 0, getWidth(), getHeight());
            imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            setImageMatrix(imageMatrix);
            fitApplied = true;

            // Store fit scale for comparison
            Matrix fittedMatrix = getImageMatrix();
            float[] fitValues = new float[9];
            fittedMatrix.getValues(fitValues);
            // The fit matrix has no rotation, so MSCALE_X is the uniform fit scale; a 2000×1000
            // image in a 1000×1000 view gives 0.5.
            fitScale = fitValues[Matrix.MSCALE_X];
        }
        super.onDraw(canvas);
    }
}
