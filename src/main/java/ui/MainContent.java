package ui;

import androidx.compose.runtime.Composer;

import com.ralnotro.sobuu.android.authentication.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainActivity's content lambda: the composable app.ui.MainContent for this activity. */
public final class MainContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final MainActivity activity;

    public MainContent(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        app.ui.MainContentKt.MainContent(activity, composer, 0);
        return Unit.INSTANCE;
    }
}
