/*
 * A no-argument callback that turns a comment text and a variant into one CommentsViewModel event.
 * Variant 0 asks for the report-reasons dialog for that text, variants 1 to 6 report the comment
 * with a fixed CommentRequest reason, and any other value reports it as Others.
 */
package comments;

import app.book.model.CommentRequest;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReportReasonAction implements Function0 {
    /**
     * For example, 2 sends ReportComment(text, Spam), while 9 or -1 falls through to Others.
     */
    public final int variant;
    public final CommentsViewModel sink;
    public final String text;

    public ReportReasonAction(CommentsViewModel sink, String text, int variant) {
        this.variant = variant;
        this.sink = sink;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                sink.onEvent(new DisplayReportReasonsDialog(text));
                break;
            case 1:
                sink.onEvent(new ReportComment(text, CommentRequest.UseOfOffensiveLanguage));
                break;
            case 2:
                sink.onEvent(new ReportComment(text, CommentRequest.Spam));
                break;
            case 3:
                sink.onEvent(new ReportComment(text, CommentRequest.Racism));
                break;
            case 4:
                sink.onEvent(new ReportComment(text, CommentRequest.Violence));
                break;
            case 5:
                sink.onEvent(new ReportComment(text, CommentRequest.PersonalDetails));
                break;
            case 6:
                sink.onEvent(new ReportComment(text, CommentRequest.SellingIllegalProducts));
                break;
            default:
                sink.onEvent(new ReportComment(text, CommentRequest.Others));
                break;
        }
        return Unit.INSTANCE;
    }
}
