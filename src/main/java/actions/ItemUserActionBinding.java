/*
 * Holds the root ConstraintLayout of one inflated row together with its txtUserAction view; both
 * are fixed at construction, and getRoot returns that same root.
 */
package actions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_user_action (the joined/left line). */
public final class ItemUserActionBinding {
    public final ConstraintLayout root;
    public final View txtUserAction;

    public ItemUserActionBinding(ConstraintLayout root, View txtUserAction) {
        this.root = root;
        this.txtUserAction = txtUserAction;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
