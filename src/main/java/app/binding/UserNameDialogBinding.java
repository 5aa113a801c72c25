/*
 * Keeps the root layout, OK button, name field and txtCreate text view of one inflated dialog as
 * final fields. Nothing is looked up here: the constructor only stores the views it is given, and
 * getRoot returns root.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of dialog_user_name, the name sheet of the group rooms. */
public final class UserNameDialogBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnOk;
    public final AppCompatEditText edtUserName;
    public final TextView txtCreate;

    public UserNameDialogBinding(ConstraintLayout root, MaterialButton btnOk, AppCompatEditText edtUserName, TextView txtCreate) {
        this.root = root;
        this.btnOk = btnOk;
        this.edtUserName = edtUserName;
        this.txtCreate = txtCreate;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
