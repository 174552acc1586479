// Stand-in for AndroidX data binding's ViewDataBinding (the runtime is not served): no layout here uses data binding.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private LifecycleOwner lifecycleOwner;

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * The owner is only stored; the library also uses it to observe LiveData.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
