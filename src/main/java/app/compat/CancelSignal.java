/*
 * Holds a one-way cancelled flag and a single listener, both guarded by the object's monitor.
 * cancel runs the listener outside the lock, and setOnCancelListener waits for that callback to
 * finish before it swaps listeners.
 */
package app.compat;

import androidx.core.os.CancellationSignal.OnCancelListener;

public final class CancelSignal
{
    private boolean mCancelInProgress;
    private OnCancelListener mOnCancelListener;
    private boolean mIsCanceled;

    public void setOnCancelListener(OnCancelListener listener)
    {
        synchronized (this)
        {
            // Interrupts are swallowed and the wait repeats, so a setter never returns while a
            // cancel callback is running.
            while (mCancelInProgress)
            {
                try
                {
                    wait();
                } catch (InterruptedException ignored)
                {
                }
            }
            if (mOnCancelListener == listener)
                return;
            mOnCancelListener = listener;
            if (!mIsCanceled || listener == null)
                return;
        }
        // A listener set after cancellation fires at once, outside the lock.
        listener.onCancel();
    }

    public void cancel()
    {
        OnCancelListener listener;
        synchronized (this)
        {
            if (mIsCanceled) return;
            mIsCanceled = true;
            mCancelInProgress = true;
            listener = mOnCancelListener;
        }
        try
        {
            if (listener != null)
                listener.onCancel();
        } finally
        {
            // Runs even if the listener throws, so any waiting setter is woken.
            synchronized (this)
            {
                mCancelInProgress = false;
                notifyAll();
            }
        }
    }

    public boolean isCanceled()
    {
        synchronized (this)
        {
            return mIsCanceled;
        }
    }

}
