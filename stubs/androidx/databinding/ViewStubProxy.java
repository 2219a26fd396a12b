// Stand-in for androidx.databinding's runtime, which no registry serves: ViewStubProxy, which holds a ViewStub of
// a binding layout until it inflates, then its root and (if the inflated layout is a binding layout) its binding.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;
    private ViewStub.OnInflateListener onInflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            this.viewStub = null;
            Object tag = inflated.getTag();
            if (tag instanceof String && DataBindingUtil.sMapper.getLayoutId((String) tag) != 0) {
                binding = DataBindingUtil.bind(inflated,
                        containingBinding == null ? null : containingBinding.mBindingComponent);
            }
            if (onInflateListener != null) onInflateListener.onInflate(stub, inflated);
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    /** Called once the stub has inflated and its binding (if any) is made. */
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (viewStub != null) onInflateListener = listener;
    }

    public boolean isInflated() {
        return root != null;
    }

    public View getRoot() {
        return root;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public ViewStub getViewStub() {
        return viewStub;
    }
}
