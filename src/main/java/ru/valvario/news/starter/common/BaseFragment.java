/*
 * Base fragment that shows short toasts on the UI thread and pulls a typed dependency component
 * from its host activity.
 */
package ru.valvario.news.starter.common;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ru.valvario.news.starter.di.IHasComponent;

public abstract class BaseFragment extends Fragment {

    public void showToast(String label) {
        try {
            if (getActivity() != null) {
                // Posting to the UI thread lets background callers show a toast. A null label
                // shows nothing, and any exception is passed to RbcMetrics.reportException instead
                // of propagating.
                getActivity().runOnUiThread(() -> {
                    if (label != null) {
                        Toast.makeText(getContext(), label, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            RbcMetrics.reportException(e);
        }
    }

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement IHasComponent, and its component must be an instance of
        // componentType, or a ClassCastException is thrown. Call this only while attached, because
        // a null activity fails with a NullPointerException.
        return componentType.cast(((IHasComponent<C>) getActivity()).getComponent());
    }
}
