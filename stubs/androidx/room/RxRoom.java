// Stand-in for androidx.room.RxRoom from room-rxjava2 (not served): only createFlowable, which the
// app's generated DAO calls; it runs on room-runtime's InvalidationTracker and RxJava 2.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {

    /** Item of the trigger stream: "run the query again". */
    private static final Object NOTHING = new Object();

    private RxRoom() {
    }

    /**
     * Runs callable on the database's query executor once on subscribe and again each time the
     * InvalidationTracker reports a change to one of tableNames. A null result (no row) is skipped,
     * since RxJava 2 streams carry no null. Cancelling removes the tracker observer.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database,
                                                 final String[] tableNames,
                                                 final Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        final Maybe<T> query = Maybe.fromCallable(callable);
        return createTriggers(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(trigger -> query);
    }

    private static Flowable<Object> createTriggers(final RoomDatabase database,
                                                   final String[] tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(
                        () -> database.getInvalidationTracker().removeObserver(observer)));
            }
            // The first run, so a subscriber gets the current result without waiting for a change.
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
    }
}
