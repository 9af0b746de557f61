/*
 * Concrete binding for the home fragment layout. The public constructor has
 * ViewDataBinding.mapBindings fill an 11-slot array, with slot 0 for the root ConstraintLayout and
 * slots 1 to 10 for the views keyed in viewsWithIds. The private constructor casts each slot into
 * the superclass's named fields. setVariable accepts only variable id 3. executeBindings pushes
 * nothing to the views and only clears dirtyFlags, which invalidateAll sets to 0x2 before
 * requestRebind schedules a pass.
 */
package com.evriza.daquan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evriza.daquan.ui.home.HomeFragmentViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    // binding indexes of the views that carry an id
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Ten ids fill slots 1 through 10; the 11 passed to mapBindings is this count plus slot 0
        // for the root, so adding an id here means raising that number.
        viewsWithIds.put(2131232035, 1);
        viewsWithIds.put(2131232903, 2);
        viewsWithIds.put(2131232872, 3);
        viewsWithIds.put(2131232873, 4);
        viewsWithIds.put(2131231010, 5);
        viewsWithIds.put(2131231011, 6);
        viewsWithIds.put(2131231009, 7);
        viewsWithIds.put(2131231937, 8);
        viewsWithIds.put(2131231867, 9);
        viewsWithIds.put(2131232904, 10);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameter order: ivSearch comes from
        // slot 7, titleText from slot 1 and bannerPager from slot 10. If a slot holds a view of a
        // different type, the cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[10]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // 3 is the id of the home view model variable
        if (3 == variableId) {
            // A null value passes this cast, but a non-null value of another type throws
            // ClassCastException rather than making the method return false.
            HomeFragmentViewModel viewModel = (HomeFragmentViewModel) variable;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
