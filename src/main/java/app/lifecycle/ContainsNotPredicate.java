/*
 * Predicate that returns true for values absent from the held list, so filtering with it drops the
 * list's elements; matching uses equals.
 */
package app.lifecycle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContainsNotPredicate extends Lambda implements Function1 {
	public final List<Object> list;

	@Override
	public final Object invoke(Object obj) {
		return !this.list.contains(obj);
	}

	public ContainsNotPredicate(List<Object> list) {
		super(1);
		this.list = list;
	}
}
