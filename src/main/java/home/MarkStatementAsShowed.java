/*
 * Home intent naming one statement by its int id. Equality and hash depend only on that id, so two
 * intents for id 7 are equal and both hash to 7, and toString shows the id.
 */
package home;

import intents.HomeIntent;


public final class MarkStatementAsShowed extends HomeIntent {
    public MarkStatementAsShowed(int statementId) {
        this.statementId = statementId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkStatementAsShowed)) {
            return false;
        }
        return this.statementId == ((MarkStatementAsShowed) other).statementId;
    }

    public int hashCode() {
        return Integer.hashCode(this.statementId) + 0;
    }

    public String toString() {
        return "MarkStatementAsShowed(statementId=" + this.statementId + ")";
    }

    public final int statementId;
}
