package app.metroline2;

import banner.BannerLoader;

/**
 * Runs via binding.frame.post, so the banner is sized once the frame has been laid out.
 */
class FrameRunnable implements Runnable {
    final MetroLineTwoFragment fragment;

    FrameRunnable(MetroLineTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new BannerLoader(fragment.getActivity(), fragment.getContext()).load(this.fragment.binding.frame);
    }
}
