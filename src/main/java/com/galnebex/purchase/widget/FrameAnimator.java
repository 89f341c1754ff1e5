/*
 * Plays a sequence of drawable frames, read from a typed-array resource, on one ImageView by
 * chaining delayed posts to the view's message queue. Each run method draws one frame and fires
 * the optional callback at frame 0 and at the last frame. It then posts the next step, or wraps to
 * frame 0, or ends. pause() only raises a flag: the next posted step sees it, saves its frame and
 * a mode code in pendingFrame and pendingAction, and stops, so resume() can restart the same chain
 * from that frame. setPullFrame works apart from the chains and sets a single image directly.
 */
package com.galnebex.purchase.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.widget.ImageView;

public class FrameAnimator {

    private ImageView imageView;
    /**
     * Set when a chain wraps to frame 0; the timed and fixed chains then use holdDuration as the
     * delay when it is positive.
     */
    private boolean repeating = false;
    private boolean paused = false;
    private boolean repeatable;
    /**
     * Frame and mode code saved by a step that found the animator paused: 1 timed, 2 fixed, 3
     * one-shot, 4 play, 0 nothing pending. resume() reads the code and clears it.
     */
    private int pendingFrame;
    private int pendingAction;
    private int[] frameIds;
    private int mDuration;
    private int holdDuration;
    private int[] frameDurations;
    /**
     * Index of the final frame, length - 1 (8 frames give 7); reaching it decides between wrapping
     * to 0 and ending.
     */
    private int lastIndex;
    private Context mContext;

    /**
     * duration is the fixed per-step delay used by play() and the fixed chain; shouldRepeat
     * decides whether play() and the one-shot chain wrap after the last frame.
     */
    public FrameAnimator(ImageView imageView, int frameArray, int duration, boolean shouldRepeat, Context context) {
        this.imageView = imageView;
        this.mDuration = duration;
        this.repeatable = shouldRepeat;
        this.mContext = context;
        // mContext is assigned before this call because loading reads resources through it.
        frameIds = loadFrameIds(frameArray);
        int[] frameIds = loadFrameIds(frameArray);
        lastIndex = frameIds.length - 1;
    }

    /**
     * 更新拖动状态时的图片
     */
    public void setPullFrame(final int index) {
        // Index 0 and negatives are ignored, so a drag never shows the first frame; the update is
        // posted to run on the view's thread.
        if (index > 0) {
            imageView.post(() -> setFrame(index));
        }
    }

    private void setFrame(int frame) {
        // Out-of-range indices are dropped, so callers may pass an unbounded drag-derived index.
        // Drag frames go to the image source, while the chains draw into the background.
        if (frame < frameIds.length) imageView.setImageResource(frameIds[frame]);
    }

    private void scheduleTimedFrame(int frame) {
        // The delay is holdDuration right after a wrap when that is positive, otherwise the
        // per-frame entry for this frame.
        imageView.postDelayed((() -> runTimedFrame(frame)), (repeating && holdDuration > 0 ? holdDuration : frameDurations[frame]));
    }

    private void runTimedFrame(int frame) {
        // A paused step neither draws nor reschedules; saving mode 1 with this frame lets resume()
        // repost exactly this step.
        if (paused) {
            pendingAction = 1;
            pendingFrame = frame;
            return;
        }
        if (frame == 0) {
            if (callback != null) {
                callback.onStart();
            }
        }
        imageView.setBackgroundResource(frameIds[frame]);
        // This chain wraps to 0 at the last frame whatever repeatable says, so it never ends by
        // itself.
        if (frame == lastIndex) {
            if (callback != null) {
                callback.onRepeat();
            }
            repeating = true;
            scheduleTimedFrame(0);
        } else scheduleTimedFrame(frame + 1);
    }

    private void scheduleFrame(int frame) {
        imageView.postDelayed((() -> runFrame(frame)), (repeating && holdDuration > 0 ? holdDuration : mDuration));
    }

    private void runFrame(int frame) {
        if (paused) {
            if (this.paused) {
                this.pendingAction = 2;
                this.pendingFrame = frame;
            }
            return;
        }

        // Cleared on every drawn frame, so only the step posted right after a wrap can get the
        // holdDuration delay.
        repeating = false;

        if (frame == 0) {
            if (callback != null) {
                callback.onStart();
            }
        }
        imageView.setBackgroundResource(frameIds[frame]);
        if (frame == lastIndex) {
            if (callback != null) {
                callback.onRepeat();
            }
            repeating = true;
            scheduleFrame(0);
        } else scheduleFrame(frame + 1);
    }

    private void scheduleOneShotFrame(final int frame) {
        imageView.postDelayed(() -> runOneShotFrame(frame), frameDurations[frame]);
    }

    private void runOneShotFrame(int frame) {
        if (paused) {
            if (this.paused) {
                this.pendingAction = 3;
                this.pendingFrame = frame;
            }
            return;
        }

        if (frame == 0) {
            if (callback != null) {
                callback.onStart();
            }
        }
        imageView.setBackgroundResource(frameIds[frame]);
        // Unlike the timed and fixed chains, this one ends with onEnd unless repeatable was set.
        if (frame == lastIndex) {
            if (repeatable) {
                if (callback != null) {
                    callback.onRepeat();
                }
                scheduleOneShotFrame(0);
            } else {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        } else scheduleOneShotFrame(frame + 1);
    }

    public void play(int frame) {
        // Every step, the first included, waits mDuration before drawing; with 50 ms, play(0)
        // shows frame 0 after 50 ms and a 10-frame cycle takes 500 ms.
        imageView.postDelayed((() -> runPlayFrame(frame)), mDuration);
    }

    private void runPlayFrame(int frame) {
        if (paused) {
            if (this.paused) {
                this.pendingAction = 4;
                this.pendingFrame = frame;
            }
            return;
        }

        if (frame == 0) {
            if (callback != null) {
                callback.onStart();
            }
        }
        imageView.setBackgroundResource(frameIds[frame]);
        if (frame == lastIndex) {
            // 结束, 是否循环播放
            if (repeatable) {
                if (callback != null) {
                    callback.onRepeat();
                }
                play(0);
            } else {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        } else play(frame + 1);
    }

    /**
     * Only the background is cleared; an image set by setPullFrame stays. Steps already posted
     * keep running and can draw again.
     */
    public void clearFrame() {
        if (imageView != null) {
            imageView.setBackgroundResource(0);
        }
    }

    /**
     * Posted steps are not removed; the next one to fire parks itself before drawing, so the frame
     * shown at pause time stays.
     */
    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Does nothing unless paused. pendingAction is cleared before dispatch, so a second resume
     * cannot repost twice. If no step fired during the pause the code is 0 and nothing is
     * reposted, but the step still queued then finds the flag cleared and goes on.
     */
    public void resume() {
        if (this.paused) {
            this.paused = false;
            int pendingAction = this.pendingAction;
            this.pendingAction = 0;
            switch (pendingAction) {
                case 1:
                    this.scheduleTimedFrame(pendingFrame);
                    break;
                case 2:
                    this.scheduleFrame(pendingFrame);
                    break;
                case 3:
                    this.scheduleOneShotFrame(pendingFrame);
                    break;
                case 4:
                    // Mode 4 goes through play(), so the saved frame is drawn after another
                    // mDuration.
                    this.play(pendingFrame);
                    break;
            }
        }
    }

    public interface FrameCallback {
        void onStart();

        void onEnd();

        void onRepeat();
    }

    /**
     * Checked before each use; when null the chains run without notifications.
     */
    private FrameCallback callback;

    /**
     * Reads each entry's resource id, with -1 for entries that are not resources, and recycles the
     * TypedArray once all ids are copied out.
     */
    private int[] loadFrameIds(int frameArray) {
        Resources resources = mContext.getResources();
        TypedArray imgs = resources.obtainTypedArray(frameArray);
        int[] imgIds = new int[imgs.length()];
        for (int i = 0; i < imgIds.length; ++i) {
            imgIds[i] = imgs.getResourceId(i, -1);
        }
        imgs.recycle();
        return imgIds;
    }

}
