/*
 * Inflates the layout from setContentView() and calls lazyLoadData() once on the first onResume
 * after each view is created. onDestroyView clears the flag, so a recreated view loads again.
 */
package dhm.com.dhmshop.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment that loads its data the first time it is shown (lazyLoadData()).
 */
public abstract class LazyLoadFragment extends Fragment {
    /**
     * This flag is per view, not per fragment instance. It stays false until the first resume
     * after onCreateView.
     */
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setContentView(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    protected abstract int setContentView();

    protected abstract void lazyLoadData();
}
