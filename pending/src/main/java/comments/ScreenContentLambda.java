/*
 * Packs the arguments of one of three composables into Object fields and replays them when invoked
 * with a Composer: CommentsEvent.CommentDetailScreen for variant 0,
 * SettingsComposables.showSegmentedControl for variant 1 and AppScreens.ShowBookActions for any
 * other value. invoke casts each field back to the type the chosen target expects, so the
 * constructor used decides which variants can run. The second invoke argument is cast to Integer
 * but none of the three helpers reads it.
 */
package comments;

import A1.TextStyle;
import E0.Composer;
import E0.b0_2;
import Q0.Modifier;
import Y5.Unit;
import app.log.AppLog;
import app.ui.compose.SettingsComposables;
import app.ui.screens.AppScreens;
import java.util.List;
import o6.Function0;
import o6.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    /**
     * The six Object fields hold different types per variant; onClick, for example, holds a
     * CommentsViewModel for variant 0 but an o6.o_2 for the others.
     */
    public final Object first;
    public final Object payload;
    public final Object title;
    public final Object subtitle;
    public final Object onClick;
    public final Object last;
    public final int flags;

    /**
     * Stores variant from the last argument and flags from the one before it; given variant 0,
     * invoke would cast a Modifier to Function0 and throw, so this constructor suits only nonzero
     * variants.
     */
    public ScreenContentLambda(Modifier modifier,
                               Object payload,
                               Object title,
                               Object subtitle,
                               o6.o_2 onClick,
                               Object obj,
                               int i,
                               int i2) {
        this.variant = i2;
        this.first = modifier;
        this.payload = payload;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.last = obj;
        this.flags = i;
    }


    /**
     * Always sets variant 0 and fills the fields in the layout invoke0 reads, with flags taken
     * from the int after the view model.
     */
    public ScreenContentLambda(
            Function0 actionCallback,
            Function0 actionCallback2,
            String str,
            String str2,
            CommentsViewModel commentsViewModel,
            int i,
            AppLog logger,
            int i2) {
        this.variant = 0;
        this.first = actionCallback;
        this.payload = actionCallback2;
        this.title = str;
        this.subtitle = str2;
        this.onClick = commentsViewModel;
        this.flags = i;
        this.last = logger;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return invoke0((Function0) first, (Function0) payload, (String) title, (String) subtitle, (CommentsViewModel) onClick, flags, (AppLog) last, (Composer) p1, (Integer) p2);
            case 1:
                // title is passed uncast because showSegmentedControl receives it as a plain
                // value.
                return invoke1((Modifier) first, (List) payload, title, (o6.k_2) subtitle, (o6.o_2) onClick, (TextStyle) last, flags, (Composer) p1, (Integer) p2);
            default:
                return invoke2((Modifier) first, (b0_2) payload, (String) title, (String) subtitle, (o6.o_2) onClick, flags, (AppLog) last, (Composer) p1, (Integer) p2);
        }
    }

    private Object invoke0(Function0 actionCallback,
                           Function0 actionCallback2,
                           String str,
                           String str2,
                           CommentsViewModel commentsViewModel,
                           int i,
                           AppLog logger,
                           Composer composer,
                           Integer composerChanged) {
        // flags reaches CommentDetailScreen as an ordinary argument, so the changed flags here are
        // simply updateChangedFlags(1).
        int bitField = E0.b_2.updateChangedFlags(1);
        CommentsEvent.CommentDetailScreen(
                actionCallback,
                actionCallback2,
                str,
                str2,
                commentsViewModel,
                i,
                logger,
                composer,
                bitField
        );
        return Unit.INSTANCE;
    }

    private Object invoke1(Modifier modifier, List list, Object value, o6.k_2 function1, o6.o_2 o2, TextStyle textStyle, int i, Composer composer, Integer changedBits) {
        // flags is OR-ed with 1 first: flags 6 becomes 7 and flags 7 stays 7.
        int bitField = E0.b_2.updateChangedFlags(i | 1);
        SettingsComposables.showSegmentedControl(modifier, list, value, function1, o2, textStyle, composer, bitField);
        return Unit.INSTANCE;
    }

    private Object invoke2(Modifier modifier,
                           b0_2 state,
                           String str,
                           String str2,
                           o6.o_2 o2,
                           int i,
                           AppLog logger,
                           Composer composer,
                           Integer composerChanged) {
        // Same rule as invoke1: ShowBookActions gets updateChangedFlags(flags | 1).
        int bitField = E0.b_2.updateChangedFlags(i | 1);
        AppScreens.ShowBookActions(modifier, state, str, str2, o2, logger, composer, bitField);
        return Unit.INSTANCE;
    }
}
