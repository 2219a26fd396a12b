/*
 * Inflates a question-and-answer row into a LinearLayout and holds its root and two text views.
 * The variant field only decides which layout class getRoot casts the root to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnoto.openpay.R;

public final class QuestionItemBinding implements ViewBinding {

    public final int variant;

    public final ViewGroup rootLayout;

    public final View firstView;

    public final Object tag;

    public QuestionItemBinding(
            final ViewGroup root,
            final View firstView,
            final Object tag,
            final int variant) {
        this.variant = variant;
        rootLayout = root;
        this.firstView = firstView;
        this.tag = tag;
    }

    /**
     * The inflated root must be a LinearLayout, or the cast in the return throws
     * ClassCastException.
     */
    public static QuestionItemBinding inflate(
            final LayoutInflater inflater,
            final LinearLayout root) {

        // Inflating with attachToRoot false and then calling addView adds the row as the last
        // child of root.
        final View view = inflater.inflate(R.layout.item_preapproval_result_rejected_question, root, false);
        root.addView(view);

        // id always holds the view currently being looked up, so the exception names the first
        // required view that is missing.
        int id = R.id.textViewAnswer;
        final TextView textViewAnswer = (TextView) ViewBindings.findChildViewById(view, R.id.textViewAnswer);
        if (textViewAnswer != null) {

            id = R.id.textViewQuestion;
            final TextView textViewQuestion = (TextView) ViewBindings.findChildViewById(view, R.id.textViewQuestion);
            if (textViewQuestion != null) {

                // The answer view becomes firstView and the question view is stored as tag, with
                // variant 0.
                return new QuestionItemBinding((LinearLayout) view, textViewAnswer, textViewQuestion, 0);
            }
        }

        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        final View root;
        // Both branches return the same reference; a root whose class does not match the variant's
        // cast throws ClassCastException.
        switch (variant) {
            case 0 :
                root = (LinearLayout) rootLayout;
                break;
            default:
                root = (ConstraintLayout) rootLayout;
                break;
        }
        return root;
    }

}
