/*
 * Provides an overlay view that the window manager moves as the finger drags it. A press records
 * the window position, the raw touch point and the time. Each move sets the position to the press
 * position plus the finger's travel, shows the coordinator's trash targets and snaps the bubble
 * onto a target it is over. On release, the bubble is dismissed if it is over the trash; otherwise
 * its position is saved as a screen fraction under keys chosen by bubble type. A release within
 * 150 ms of the press also shows a toast naming the type. Animators play on attach, press and
 * release outside edit mode.
 */
package com.dalvilio.core.bubbles;

import callbacks.SwipeSettleRunnable;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Point;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalvilio.core.MainActivity;
import com.fpsmeter.crosshairfree.R;

import app.ui3.WorkFutureResolver;
import app.ui3.BubbleAttachTask;

import overlay.BubbleBaseLayout;
import overlay.BubblesLayoutCoordinator;
import overlay.OnBubbleClickListener;
import overlay.OnBubbleDragListener;
import overlay.OnBubbleRemoveListener;

public class BubbleLayout extends BubbleBaseLayout {

    /**
     * Each press removes any pending post of this runnable from its handler, so a callback queued
     * before the press does not run during the new gesture.
     */
    public final SwipeSettleRunnable longPressRunnable = new SwipeSettleRunnable(this);
    public final WindowManager windowManager;

    public boolean shouldStickToWall = true;
    /**
     * These hold the bubble's window x and y at the last press; every move is applied relative to
     * them, not to the previous move.
     */
    public int initialX;
    public int initialY;
    /**
     * These hold the raw screen coordinates of the finger at the last press; later raw coordinates
     * minus these give the travel.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Stores the wall-clock time of the last press in ms, which release subtracts to tell a tap
     * from a drag.
     */
    public long downTime;

    public OnBubbleRemoveListener removeListener;
    public OnBubbleClickListener clickListener;
    public OnBubbleDragListener dragListener;

    /**
     * Moves read this with equals whenever a coordinator exists, so a null value throws there.
     * Release reads the type of the bubble held by each listener instead. Only FPS, Crosshair,
     * TEMP, RAM and NICK select a saved key or toast; any other value saves and shows nothing.
     */
    public String bubbleType;
    public float scale;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // A clickable view makes the base onTouchEvent return true on ACTION_DOWN, which keeps the
        // following move and up events coming to this view.
        setClickable(true);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            AnimatorSet shownAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.bubble_shown_animator);
            shownAnimator.setTarget(BubbleLayout.this);
            shownAnimator.start();
        }
    }

    public void setShouldStickToWall(boolean shouldStickToWall) {
        this.shouldStickToWall = shouldStickToWall;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The press position comes from the shared layout params, the same object that
                    // moves later write to and push to the window manager.
                    initialX = getViewParams().x;
                    initialY = getViewParams().y;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    if (!isInEditMode()) {
                        AnimatorSet downClickAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.bubble_down_click_animator);
                        downClickAnimator.setTarget(this);
                        downClickAnimator.start();
                    }

                    // Marks the start of the tap-duration window checked on release.
                    downTime = System.currentTimeMillis();

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    Point size = new Point();
                    this.getWindowManager().getDefaultDisplay().getSize(size);
                    // Cancels any run of longPressRunnable still queued from earlier.
                    longPressRunnable.handler.removeCallbacks(longPressRunnable);

                    // performClick is called on press rather than on release, so click listeners
                    // and accessibility click events fire as soon as the finger goes down.
                    performClick();
                    break;
                }
                case MotionEvent.ACTION_UP:
                    if (shouldStickToWall) {
                        int x = getViewParams().x;
                    }
                    // The position is saved only when the bubble is not dropped on the trash; with
                    // no coordinator the trash test is skipped and the position is saved.
                    if (getLayoutCoordinator() == null || !getLayoutCoordinator().isOverTrash(this)) {
                        OnBubbleDragListener listener = this.dragListener;
                        if (listener != null) {
                            int xPosition = getViewParams().x;
                            int yPosition = getViewParams().y;
                            // The drag listener must be a BubbleAttachTask whose owner is a
                            // MainActivity, whose worker is a Context and whose bubble is a
                            // BubbleLayout, or these casts throw ClassCastException. The saved
                            // type comes from task.bubble, not from this view.
                            BubbleAttachTask task = (BubbleAttachTask) listener;
                            MainActivity mainActivity = (MainActivity) task.owner;
                            Context context = (Context) task.worker;
                            BubbleLayout bubbleLayout = (BubbleLayout) task.bubble;

                            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                            Point point = new Point();
                            display.getSize(point);

                            // The screen size comes from the default display of the worker
                            // context.
                            int screenWidth = point.x;
                            int screenHeight = point.y;

                            // A zero dimension would make the float division yield Infinity or
                            // NaN, so nothing is saved then. For example, x 540 on a 1080-wide
                            // screen stores 0.5.
                            if (screenWidth != 0 && screenHeight != 0) {
                                float xPercent = ((float)xPosition / screenWidth);
                                float yPercent = ((float)yPosition / screenHeight);

                                // Each type writes its own pair of keys; the checks are separate
                                // ifs, but one string matches at most one of them.
                                if (bubbleLayout.bubbleType.equals("FPS")) {
                                    mainActivity.saveFloat("fps_pos_x_percent", xPercent);
                                    mainActivity.saveFloat("fps_pos_y_percent", yPercent);
                                }
                                if (bubbleLayout.bubbleType.equals("Crosshair")) {
                                    mainActivity.saveFloat("crosshair_pos_x_percent", xPercent);
                                    mainActivity.saveFloat("crosshair_pos_y_percent", yPercent);
                                }
                                if (bubbleLayout.bubbleType.equals("TEMP")) {
                                    mainActivity.saveFloat("temp_pos_x_percent", xPercent);
                                    mainActivity.saveFloat("temp_pos_y_percent", yPercent);
                                }
                                if (bubbleLayout.bubbleType.equals("RAM")) {
                                    mainActivity.saveFloat("ram_pos_x_percent", xPercent);
                                    mainActivity.saveFloat("ram_pos_y_percent", yPercent);
                                }
                                if (bubbleLayout.bubbleType.equals("NICK")) {
                                    mainActivity.saveFloat("nick_pos_x_percent", xPercent);
                                    mainActivity.saveFloat("nick_pos_y_percent", yPercent);
                                }
                            }
                        }
                    }


                    if (getLayoutCoordinator() != null) {
                        BubblesLayoutCoordinator layoutCoordinator = getLayoutCoordinator();
                        // The bubble is dismissed if released over the trash, then both targets
                        // are hidden. crosshairTrashLayout is hidden without a null check, so it
                        // must be set whenever trashLayout is.
                        if (layoutCoordinator.trashLayout != null) {
                            if (layoutCoordinator.isOverTrash(this)) {
                                layoutCoordinator.bubblesService.dismissLayout(this);
                            }

                            layoutCoordinator.trashLayout.setVisibility(View.GONE);
                            layoutCoordinator.crosshairTrashLayout.setVisibility(View.GONE);
                        }

                        // Unlike the press animation, the release animation plays only when a
                        // coordinator exists.
                        if (!isInEditMode()) {
                            AnimatorSet upClickAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.bubble_up_click_animator);
                            upClickAnimator.setTarget(this);
                            upClickAnimator.start();
                        }
                    }

                    // A release under 150 ms after the press counts as a tap: pressing at 1000 and
                    // releasing at 1120 gives 120 and shows a toast, while a longer drag shows
                    // none. This runs even after a dismissal above.
                    long clickDuration = System.currentTimeMillis() - downTime;
                    if (clickDuration < 150 && clickListener != null) {
                        // The click listener must be a WorkFutureResolver whose executor is a
                        // MainActivity and whose worker is a BubbleLayout. The toast names the
                        // worker's type and is shown through the application context.
                        WorkFutureResolver resolver = (WorkFutureResolver) clickListener;
                        MainActivity context = (MainActivity) resolver.executor;
                        BubbleLayout bubbleLayout = (BubbleLayout) resolver.worker;

                        if (bubbleLayout.bubbleType.equals("FPS")) {
                            Toast.makeText(context.getApplicationContext(), "FPS Meter", Toast.LENGTH_SHORT).show();
                        }

                        if (bubbleLayout.bubbleType.equals("Crosshair")) {
                            Toast.makeText(context.getApplicationContext(),"Crosshair",Toast.LENGTH_SHORT).show();
                        }

                        if (bubbleLayout.bubbleType.equals("TEMP")) {
                            Toast.makeText(context.getApplicationContext(),"Temperature",Toast.LENGTH_SHORT).show();
                        }

                        if (bubbleLayout.bubbleType.equals("RAM")) {
                            Toast.makeText(context.getApplicationContext(), "RAM Meter", Toast.LENGTH_SHORT).show();
                        }

                        if (bubbleLayout.bubbleType.equals("NICK")) {
                            Toast.makeText(context.getApplicationContext(),"Nickname",Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    // Absolute positions: the press position plus the raw travel. For example,
                    // initialX 100, downRawX 300 and a current raw x of 350 give 150.
                    int newX = initialX + (int) (event.getRawX() - downRawX);
                    int newY = initialY + (int) (event.getRawY() - downRawY);
                    // Writes the dragged position into the shared params and pushes it to the
                    // window manager so the overlay follows the finger.
                    getViewParams().x = newX;
                    getViewParams().y = newY;
                    getWindowManager().updateViewLayout(BubbleLayout.this, getViewParams());

                    // Trash handling runs only with a coordinator; the general trash is shown for
                    // every bubble type.
                    if (getLayoutCoordinator() != null) {
                        BubblesLayoutCoordinator layoutCoordinator = getLayoutCoordinator();
                        BubbleTrashLayout trashLayout = layoutCoordinator.trashLayout;

                        if (trashLayout != null) {
                            trashLayout.setVisibility(View.VISIBLE);

                            boolean shouldBeMagnetized = layoutCoordinator.isOverTrash(this);
                            if (shouldBeMagnetized) {
                                // The flag limits the magnetism animation and the vibration to
                                // one per entry, rather than one per move event.
                                if (!trashLayout.isMagnetized) {
                                    trashLayout.isMagnetized = true;
                                    trashLayout.playAnimation(R.animator.bubble_trash_shown_magnetism_animator);
                                    // The 70 ms vibration uses the trash layout's context.
                                    Context context = layoutCoordinator.trashLayout.getContext();
                                    ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(70);
                                }

                                // The snap centres the bubble on the trash's first child. For
                                // example, a child at left 400 with width 200 has its centre at
                                // 500, so a 100-wide bubble is placed at x 450. Half sizes use
                                // integer division.
                                float trashLeft = layoutCoordinator.trashLayout.getChildAt(0).getLeft();
                                float trashCenterX = trashLeft + (layoutCoordinator.trashLayout.getChildAt(0).getMeasuredWidth() / 2);
                                float trashTop = layoutCoordinator.trashLayout.getChildAt(0).getTop();
                                float trashCenterY = trashTop + (layoutCoordinator.trashLayout.getChildAt(0).getMeasuredHeight() / 2);

                                float layoutLeft = (int) (trashCenterX - getMeasuredWidth() / 2);
                                float layoutTop = (int) (trashCenterY - getMeasuredHeight() / 2);

                                // The snap overwrites the dragged position for this event only;
                                // the next move recomputes the position from initialX and the
                                // finger travel before the trash test runs again.
                                getViewParams().x = (int) layoutLeft;
                                getViewParams().y = (int) layoutTop;
                                layoutCoordinator.windowManager.updateViewLayout(BubbleLayout.this, getViewParams());
                            } else {
                                // On leaving, the hide animation plays once, and the reset flag
                                // lets the next entry animate and vibrate again.
                                if (trashLayout.isMagnetized) {
                                    trashLayout.isMagnetized = false;
                                    trashLayout.playAnimation(R.animator.bubble_trash_hide_magnetism_animator);
                                }
                            }
                        }

                        // Only Crosshair bubbles also show and test the second target, which keeps
                        // its own isMagnetized flag.
                        if (bubbleType.equals("Crosshair")) {
                            BubbleTrashLayout trashCrosshair = layoutCoordinator.crosshairTrashLayout;
                            boolean shouldBeMagnetized = false;
                            if (trashCrosshair != null) {
                                trashCrosshair.setVisibility(View.VISIBLE);
                                if (layoutCoordinator.crosshairTrashLayout.getVisibility() == View.VISIBLE) {
                                    View trashCrosshairChild = layoutCoordinator.crosshairTrashLayout.getChildAt(0);
                                    int trashWidth = trashCrosshairChild.getMeasuredWidth();
                                    int trashHeight = trashCrosshairChild.getMeasuredHeight();
                                    int trashLeft = trashCrosshairChild.getLeft();
                                    // For example, a child at left 400 with width 200 gives bounds
                                    // 300 to 700; a 100-wide bubble at 350 spans 350 to 450, lies
                                    // entirely inside and is attracted.
                                    int trashBoundaryLeft = trashLeft - trashWidth / 2;
                                    int trashBoundaryRight = trashLeft + trashWidth + trashWidth / 2;
                                    int trashTop = trashCrosshairChild.getTop();
                                    int trashBoundaryTop = trashTop - trashHeight / 2;
                                    int trashBoundaryBottom = trashTop + trashHeight + trashHeight / 2;

                                    int layoutLeft = getViewParams().x;
                                    int layoutTop = getViewParams().y;
                                    int layoutWidth = getMeasuredWidth();
                                    int layoutHeight = getMeasuredHeight();

                                    // The crosshair trash attracts the bubble within half its size around it.
                                    shouldBeMagnetized = layoutLeft >= trashBoundaryLeft &&
                                            layoutLeft + layoutWidth <= trashBoundaryRight &&
                                            layoutTop >= trashBoundaryTop &&
                                            layoutTop + layoutHeight <= trashBoundaryBottom;
                                }

                                // For a Crosshair bubble that both targets attract, this snap runs
                                // second, so its position is the one kept.
                                if (shouldBeMagnetized) {
                                    if (!layoutCoordinator.crosshairTrashLayout.isMagnetized) {
                                        layoutCoordinator.crosshairTrashLayout.isMagnetized = true;
                                        layoutCoordinator.crosshairTrashLayout.playAnimation(R.animator.bubble_trash_shown_magnetism_animator);
                                        Context context = layoutCoordinator.crosshairTrashLayout.getContext();
                                        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(70);
                                    }

                                    // The centring here matches the general trash snap, but uses
                                    // the crosshair target's first child.
                                    float trashLeft = layoutCoordinator.crosshairTrashLayout.getChildAt(0).getLeft();
                                    float trashCenterX = trashLeft + (layoutCoordinator.crosshairTrashLayout.getChildAt(0).getMeasuredWidth() / 2);
                                    float trashTop = layoutCoordinator.crosshairTrashLayout.getChildAt(0).getTop();
                                    float trashCenterY = trashTop + (layoutCoordinator.crosshairTrashLayout.getChildAt(0).getMeasuredHeight() / 2);

                                    float layoutLeft = (int) (trashCenterX - getMeasuredWidth() / 2);
                                    float layoutTop = (int) (trashCenterY - getMeasuredHeight() / 2);

                                    getViewParams().x = (int) layoutLeft;
                                    getViewParams().y = (int) layoutTop;
                                    layoutCoordinator.windowManager.updateViewLayout(BubbleLayout.this, getViewParams());
                                } else {
                                    if (layoutCoordinator.crosshairTrashLayout.isMagnetized) {
                                        layoutCoordinator.crosshairTrashLayout.isMagnetized = false;
                                        layoutCoordinator.crosshairTrashLayout.playAnimation(R.animator.bubble_trash_hide_magnetism_animator);
                                    }
                                }
                            }
                        }
                    }

                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnBubbleRemoveListener(OnBubbleRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setOnBubbleClickListener(OnBubbleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnBubbleDragListener(OnBubbleDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public static final int defaultId = 0;
}
