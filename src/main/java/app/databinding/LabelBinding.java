package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewAdapters;

import com.evnoto.openpay.R;

public final class LabelBinding extends TitleBinding {

    public long dirtyFlags = -1L;

    public final TextView textView;

    public LabelBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.textView = (TextView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.textView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void L0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.title;
        if ((flags & 0x3L)  != 0L){
            TextViewAdapters.setText(this.textView, text);
        }
    }

    @Override
    public final boolean O0() {
        synchronized (this) {
            return (this.dirtyFlags != 0L) ? true : false;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        V0();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        f0(16);
        V0();
    }

    @Override
    public final boolean T0(int localFieldId, int fieldId, Object object) { return false; }
}
