/*
 * Keeps the resume state for a suspended StatementRunner.runTransaction, holding the resumed
 * result and a state word, and re-enters runTransaction when resumed.
 */
package sqlite;

import driver.SqliteStatement;

import f6.c_2;

public final class TransactionContinuation extends c_2 {
    public final StatementRunner owner;
    public Object result;
    public int state;
    public StatementRunner target;
    public SqliteStatement statement;

    public TransactionContinuation(StatementRunner runner, c_2 continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit tells the suspended call that it is being resumed
        this.state |= Integer.MIN_VALUE;
        // Both arguments are null on resume; runTransaction receives this object and can read
        // result and state from it.
        return this.owner.runTransaction(null, null, this);
    }
}
