/*
 * Exposes the six menu buttons of fragment_menu as final fields, filled once by the constructor
 * from the views that FragmentMenuBindingImpl looks up by id. The static inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil.getDefaultComponent(), so the twins are where the layout id is supplied.
 */
package ixrirel.dmitriy.biblemission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ixrirel.dmitriy.biblemission.R;

/**
 * Typed handles to the views of fragment_menu that have an id. The layout binds no
 * variables.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
    /**
     * Each button field is set once in the constructor and cannot be reassigned afterwards.
     */
    @NonNull
    public final MaterialButton buttonAccount;
    @NonNull
    public final MaterialButton buttonFeedback;
    @NonNull
    public final MaterialButton buttonLegalIssue;
    @NonNull
    public final MaterialButton buttonNotebook;
    @NonNull
    public final MaterialButton buttonPastorBook;
    @NonNull
    public final MaterialButton buttonResources;

    /**
     * Buttons arrive in alphabetical order of field name, not layout order, so callers must match
     * arguments by name: FragmentMenuBindingImpl passes bindings[1] as buttonAccount but
     * bindings[6] as buttonFeedback.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton buttonAccount,
                                  MaterialButton buttonFeedback,
                                  MaterialButton buttonLegalIssue,
                                  MaterialButton buttonNotebook,
                                  MaterialButton buttonPastorBook,
                                  MaterialButton buttonResources) {
        // FragmentMenuBindingImpl passes 0 as the local field count, since this layout observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAccount = buttonAccount;
        this.buttonFeedback = buttonFeedback;
        this.buttonLegalIssue = buttonLegalIssue;
        this.buttonNotebook = buttonNotebook;
        this.buttonPastorBook = buttonPastorBook;
        this.buttonResources = buttonResources;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component like every overload without one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies layout params only.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated two-argument overload below, which inflates with no parent
        // and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is passed, so the root has no parent layout params until attached.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, bindingComponent);
    }

    /**
     * Resolves to the deprecated overload below, so the view must come from fragment_menu.
     */
    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_menu for this cast to be valid.
        return (FragmentMenuBinding) bind(bindingComponent, view, R.layout.fragment_menu);
    }
}
