/*
 * Applies a mapper to each input and appends each non-null result to a shared
 * CopyOnWriteArrayList, which tolerates several threads adding at once. A mapper that throws an
 * Exception loses that input instead of propagating, and the call returns Unit.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AppConfig;

public final class CollectResultPredicate extends Lambda implements Function1 {
	public final Function1<Object, Object> mapper;
	public final CopyOnWriteArrayList<Object> results;

	public CollectResultPredicate(Function1<Object, Object> mapper, CopyOnWriteArrayList<Object> results) {
		super(1);
		this.mapper = mapper;
		this.results = results;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			Object invoke = mapper.invoke(obj);
			if (invoke != null) {
				results.add(invoke);
			}
		} catch (Exception e) {
			// Interruptions are ignored, other failures are logged
			if (!(e instanceof InterruptedException)) {
				AppConfig.logException(null, e);
			}
		}
		return Unit.INSTANCE;
	}
}
