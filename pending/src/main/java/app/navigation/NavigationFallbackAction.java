package app.navigation;

import runtime.MutableState;

import app.nav.NavController;

import database.PoolSet;

import app.support.SharedHelpers;

import core.Unit;

import functions.ActionCallback;

import android.database.SQLException;

/**
 * kind 0 routes to login, kind 1 reports a pool timeout, and any other kind toggles a boolean
 * state.
 */
public final class NavigationFallbackAction implements ActionCallback {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Always kind 1. isReader picks which pool the timeout message names.
     */
    public NavigationFallbackAction(PoolSet poolSet, boolean isReader) {
        this.kind = 1;
        this.target = poolSet;
        this.flag = isReader;
    }

    public NavigationFallbackAction(boolean flag, int kind, Object target) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NavController nav = (NavController) target;
                if (flag) {
                    nav.isBusy();
                } else {
                    nav.navigateThen("login", new NavConfigAction(9));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PoolSet poolSet = (PoolSet) target;
                String poolName = flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                // For example, with isReader true this reads "Timed out attempting to acquire a
                // reader connection.", followed by the writer pool state, then the reader pool
                // state.
                sb.append("Timed out attempting to acquire a " + poolName + " connection.");
                sb.append("\n\nWriter pool:\n");
                poolSet.writerPool.describe(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                poolSet.readerPool.describe(sb);
                String message = sb.toString();
                // The SQLException is caught and only printed, so the caller still gets Unit.
                try {
                    SharedHelpers.throwSqlException(5, message);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = (MutableState) target;
                // Toggles only when flag is set. The state must hold a non-null Boolean.
                if (flag) {
                    boolean currentValue = ((Boolean) state.getValue()).booleanValue();
                    state.setValue(Boolean.valueOf(!currentValue));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
