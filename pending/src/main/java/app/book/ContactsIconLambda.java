package app.book;

import runtime.Composer;
import runtime.ComposerEmptyMarker;
import runtime.StateFactory;

import graphics.ColorConstants;
import graphics.SolidColorBrush;

import app.addbook.AddBookViewModel;
import app.books.screen.ScreenComposables;
import app.core.PathBuilder;
import app.book.model.Book;
import app.book.model.ReadStatus;
import app.db.openhelper.UpdateUtils;
import app.log.AppLog;
import app.support.ComposeUtils;
import app.textfield.ActionItem;
import app.util2.AppHelpers;

import android.content.Context;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

import onboarding.OnboardingScreens;

import R8.UiHelpersKt;

import tls.android.LoginEvent;

import lang.Unit;

import collections.EmptyListHolder;

import java.util.List;

// kind selects which composable content this lambda renders.
public final class ContactsIconLambda implements Function2 {

    public final int kind;
    public final Object state;
    public final Object arg;
    public final Object host;
    public final String label;
    public final boolean enabled;
    public final ActionCallback content;

    /**
     * kind 0 renders a top bar with import and report actions for the book in st.
     */
    public ContactsIconLambda(ActionCallback c, BookState st, Context a, BookViewModel vm, String lbl, boolean en) {
        this.kind = 0;
        this.content = c;
        this.state = st;
        this.arg = a;
        this.label = lbl;
        this.enabled = en;
        this.host = vm;
    }

    /**
     * kind 1 renders BookDetailsScreen. The trailing int is ignored.
     */
    public ContactsIconLambda(ActionCallback c, ActionCallback st, Function1 a, String lbl, boolean en, BookViewModel vm, int i) {
        this.kind = 1;
        this.content = c;
        this.state = st;
        this.arg = a;
        this.label = lbl;
        this.enabled = en;
        this.host = vm;
    }

    /**
     * kind 2 renders AddBookScreen and is handled by the default branch of invoke.
     */
    public ContactsIconLambda(AddBookViewModel vm, ActionCallback c, Function2 a, boolean en, String lbl, AppLog host, int i) {
        this.kind = 2;
        this.state = vm;
        this.content = c;
        this.arg = a;
        this.enabled = en;
        this.label = lbl;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Reached for kind 2. The caller's changed flags are read but unused, and the screen
            // always gets updateChangedFlags(1).
            default: {
                AddBookViewModel vm = (AddBookViewModel) this.state;
                ActionCallback cb = content;
                Function2 fn = (Function2) this.arg;
                boolean en = this.enabled;
                String lbl = this.label;
                AppLog host = (AppLog) this.host;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = StateFactory.updateChangedFlags(1);
                AppHelpers.AddBookScreen(vm, cb, fn, en, lbl, host, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                ActionCallback cb = content;
                ActionCallback st = (ActionCallback) this.state;
                Function1 fn = (Function1) this.arg;
                String lbl = this.label;
                boolean en = this.enabled;
                BookViewModel vm = (BookViewModel) this.host;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = StateFactory.updateChangedFlags(1);
                BookDetailScreens.BookDetailsScreen(cb, st, fn, lbl, en, vm, composer, i);
                return Unit.INSTANCE;
            }
            case 0: {
                BookState state = (BookState) this.state;
                Context ctx = (Context) this.arg;
                BookViewModel vm = (BookViewModel) this.host;
                Composer composer = (Composer) obj;
                int n = ((Number) obj2).intValue();
                // The composer decides from the low two bits of n whether this group must run.
                // When it need not run, the group is skipped and nothing is emitted.
                if (!composer.shouldExecute(n & 1, (n & 3) != 0b10)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Book book = state.book;
                List actionItems;
                // A missing book counts as not READING, so the import and report actions show.
                // While reading, the bar gets an empty action list.
                if ((book == null ? null : book.readStatus) != ReadStatus.READING) {
                    // Each branch opens and closes its own replaceable group with a distinct key.
                    // The start and end calls must stay paired.
                    composer.startReplaceableGroup(-1241031211);

                    String importLabel = ComposeUtils.resolveString(UpdateUtils.importContactsLabel, ctx, new Object[0]);

                    // The icon is built on first use and cached in a static field on
                    // OnboardingScreens. Later passes reuse it.
                    ImageVector icon = OnboardingScreens.importContactsIcon;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ImportContacts", 24.0f, 24.0f,
                                24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ImageVectorDefaults.DefaultFillType;
                        SolidColorBrush brush = new SolidColorBrush(ColorConstants.black);
                        PathBuilder pb = new PathBuilder(4, false);
                        pb.moveTo(17.5f, 4.5f);
                        pb.curveToRelative(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f);
                        pb.curveToRelative(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f);
                        pb.reflectiveCurveToRelative(2.45f, 4.9f, 1.0f, 6.0f);
                        pb.verticalLineToRelative(14.65f);
                        pb.curveToRelative(0.0f, 0.65f, 0.73f, 0.45f, 0.75f, 0.45f);
                        pb.curveTo(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f);
                        pb.curveToRelative(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f);
                        pb.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                        pb.curveToRelative(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f);
                        pb.curveTo(22.66f, 21.26f, 23.0f, 20.86f, 23.0f, 20.6f);
                        pb.verticalLineTo(6.0f);
                        pb.curveTo(21.51f, 4.88f, 19.37f, 4.5f, 17.5f, 4.5f);
                        pb.close();
                        pb.moveTo(21.0f, 18.5f);
                        pb.curveToRelative(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f);
                        pb.curveToRelative(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f);
                        pb.verticalLineTo(8.0f);
                        pb.curveToRelative(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                        pb.curveToRelative(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f);
                        pb.verticalLineTo(18.5f);
                        pb.close();
                        ImageVectorBuilder.addPath(builder, pb.nodes, brush);
                        icon = builder.build();
                        OnboardingScreens.importContactsIcon = icon;
                    }
                    ImageVector importIcon = icon;

                    // Uses | rather than || so every changed check runs on each pass, keeping the
                    // composer's stored comparisons in order.
                    boolean changed = composer.changedInstance(vm);
                    changed = changed | composer.changed(label);
                    boolean changed2 = changed | composer.changedInstance(state);
                    Object items = composer.rememberedValue();

                    // The click block is rebuilt on the first pass, or when the view model, label
                    // or state instance changed.
                    if (changed2 || items == ComposerEmptyMarker.Empty) {
                        items = new ReportEventLambda(vm, label, state, 0);
                        composer.updateRememberedValue(items);
                    }
                    ActionCallback importBlock = (ActionCallback) items;

                    ActionItem importAction = new ActionItem(importLabel, importIcon, importBlock, enabled);

                    String reportLabel = ComposeUtils.resolveString(UpdateUtils.reportLabel, ctx, new Object[0]);

                    ImageVector reportIcon = LoginEvent.getIcon();
                    boolean changed3 = composer.changedInstance(vm);
                    changed3 = changed3 | composer.changed(label);
                    boolean changed4 = changed3 | composer.changedInstance(state);
                    // This second rememberedValue read takes the next slot, so the import block
                    // must be remembered before the report block.
                    Object reportItems = composer.rememberedValue();

                    if (changed4 || reportItems == ComposerEmptyMarker.Empty) {
                        reportItems = new ReportEventLambda(vm, label, state, 1);
                        composer.updateRememberedValue(reportItems);
                    }
                    ActionCallback reportBlock = (ActionCallback) reportItems;

                    // The report action is always enabled. Only the import action follows the
                    // enabled flag.
                    ActionItem reportAction = new ActionItem(reportLabel, reportIcon, reportBlock, true);

                    actionItems = UiHelpersKt.listOfElements(new ActionItem[]{importAction, reportAction});
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1238411680);
                    composer.endReplaceableGroup(false);
                    actionItems = EmptyListHolder.INSTANCE;
                }
                ScreenComposables.backOrHomeTopBar(null, content, 0L, null, 0L, 0L, actionItems, false, composer, 0, 189);
                return Unit.INSTANCE;
            }
        }
    }
}
