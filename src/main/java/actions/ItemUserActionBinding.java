package actions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_user_action (the joined/left line); kind names the layout it was made for. */
public final class ItemUserActionBinding {
    public final ConstraintLayout root;
    public final View txtUserAction;
    public final int kind;

    public ItemUserActionBinding(ConstraintLayout root, View txtUserAction, int kind) {
        this.root = root;
        this.txtUserAction = txtUserAction;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
