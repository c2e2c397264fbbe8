// Names SuspendTaskLambda gives Room internals: the transaction element (TransactionContext, kind
// 24; one class, database.TransactionElement, with TransactionHelperKt) and the invalidation
// tracker's observer whose refresh (kind 25) answers the tables found invalidated. The stand-in
// tracks no tables: a refresh finds none.
package db

typealias TransactionContext = database.TransactionElement

class TableObserver {
    companion object {
        @JvmStatic
        fun refresh(observer: TableObserver): Any? = emptySet<Int>()
    }
}
