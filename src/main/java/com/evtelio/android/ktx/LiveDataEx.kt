package com.evtelio.android.ktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Every overload follows the same rule. The result stays without a value until each source has
 * emitted at least once, and if any source never emits, the result never emits either.
 */
object LiveDataEx {

	/**
	 * Creates a new LiveData instance. When both `source1` and `source2` have values and either one changes,
	 * [combineFunction] will be invoked with the latest values of each. The result of a call to [combineFunction]
	 * will be the value pushed to the resulting LiveData instance.
	 *
	 * @param source1 The first source LiveData.
	 * @param source2 The second source LiveData.
	 * @param combineFunction A function to combine the values from `source1` and `source2` leading to the resulting value.
	 * @return A new LiveData instance.
	 */
	fun <T1, T2, R> combineLatest(
		source1: LiveData<T1>,
		source2: LiveData<T2>,
		combineFunction: (T1?, T2?) -> R
	): LiveData<R> {
		// The flags are locals captured by the lambdas below, so each returned LiveData keeps its
		// own readiness state and separate calls never share it.
		val result = MediatorLiveData<R>()

		// Each flag turns true on a source's first emission, even when that value is null.
		// "Observed" means the source has emitted, not that it holds a non-null value, so
		// combineFunction must accept nulls.
		var t1Observed = false
		var t2Observed = false

		// MediatorLiveData observes its sources only while the result has an active observer. When
		// it becomes active, a source that already holds a value delivers it at once, which sets
		// that source's flag.
		result.addSource(source1) {
			// The flag is set before the check, so a later emission from source2 finds this source
			// ready. The check leaves out this source's own flag because the value arriving now
			// already counts as observed.
			t1Observed = true
			if (t2Observed) {
				// postValue sets the result later on the main thread. If several sources change
				// before that runs, only the last combined value is delivered.
				result.postValue(combineFunction(it, source2.value))
			}
		}

		result.addSource(source2) {
			t2Observed = true
			if (t1Observed) {
				result.postValue(combineFunction(source1.value, it))
			}
		}

		return result
	}

	/**
	 * Creates a new LiveData instance. When all of `source1`, `source2`, and `source3` have values and any one changes,
	 * [combineFunction] will be invoked with the latest values of each. The result of a call to [combineFunction]
	 * will be the value pushed to the resulting LiveData instance.
	 *
	 * @param source1 The first source LiveData.
	 * @param source2 The second source LiveData.
	 * @param source3 The third source LiveData.
	 * @param combineFunction A function to combine the values from `source1`, `source2`, and `source3` leading to the resulting value.
	 * @return A new LiveData instance.
	 */
	fun <T1, T2, T3, R> combineLatest(
		source1: LiveData<T1>,
		source2: LiveData<T2>,
		source3: LiveData<T3>,
		combineFunction: (T1?, T2?, T3?) -> R
	): LiveData<R> {
		val result = MediatorLiveData<R>()

		var t1Observed = false
		var t2Observed = false
		var t3Observed = false

		result.addSource(source1) {
			t1Observed = true
			// With three sources, say source1 emits A and then source3 emits C: nothing is posted
			// yet. When source2 then emits B, combineFunction(A, B, C) runs once, and every later
			// emission from any source runs it again.
			if (t2Observed && t3Observed) {
				result.postValue(combineFunction(it, source2.value, source3.value))
			}
		}

		result.addSource(source2) {
			t2Observed = true
			if (t1Observed && t3Observed) {
				result.postValue(combineFunction(source1.value, it, source3.value))
			}
		}

		result.addSource(source3) {
			t3Observed = true
			if (t1Observed && t2Observed) {
				result.postValue(combineFunction(source1.value, source2.value, it))
			}
		}

		return result
	}

	/**
	 * Creates a new LiveData instance. When all of `source1`, `source2`, `source3`, and `source4` have values and any one changes,
	 * [combineFunction] will be invoked with the latest values of each. The result of a call to [combineFunction]
	 * will be the value pushed to the resulting LiveData instance.
	 *
	 * @param source1 The first source LiveData.
	 * @param source2 The second source LiveData.
	 * @param source3 The third source LiveData.
	 * @param source4 The fourth source LiveData.
	 * @param combineFunction A function to combine the values from `source1`, `source2`, `source3`, and `source4` leading to the resulting value.
	 * @return A new LiveData instance.
	 */
	fun <T1, T2, T3, T4, R> combineLatest(
		source1: LiveData<T1>,
		source2: LiveData<T2>,
		source3: LiveData<T3>,
		source4: LiveData<T4>,
		combineFunction: (T1?, T2?, T3?, T4?) -> R
	): LiveData<R> {
		val result = MediatorLiveData<R>()

		var t1Observed = false
		var t2Observed = false
		var t3Observed = false
		var t4Observed = false

		result.addSource(source1) {
			t1Observed = true
			if (t2Observed && t3Observed && t4Observed) {
				result.postValue(combineFunction(it, source2.value, source3.value, source4.value))
			}
		}

		result.addSource(source2) {
			t2Observed = true
			if (t1Observed && t3Observed && t4Observed) {
				result.postValue(combineFunction(source1.value, it, source3.value, source4.value))
			}
		}

		result.addSource(source3) {
			t3Observed = true
			if (t1Observed && t2Observed && t4Observed) {
				result.postValue(combineFunction(source1.value, source2.value, it, source4.value))
			}
		}

		result.addSource(source4) {
			t4Observed = true
			if (t1Observed && t2Observed && t3Observed) {
				result.postValue(combineFunction(source1.value, source2.value, source3.value, it))
			}
		}

		return result
	}

	/**
	 * Creates a new LiveData instance. When all of `source1`, `source2`, `source3`, `source4`, and `source5` have values and any one changes,
	 * [combineFunction] will be invoked with the latest values of each. The result of a call to [combineFunction]
	 * will be the value pushed to the resulting LiveData instance.
	 *
	 * @param source1 The first source LiveData.
	 * @param source2 The second source LiveData.
	 * @param source3 The third source LiveData.
	 * @param source4 The fourth source LiveData.
	 * @param source5 The fifth source LiveData.
	 * @param combineFunction A function to combine the values from `source1`, `source2`, `source3`, `source4`, and `source5` leading to the resulting value.
	 * @return A new LiveData instance.
	 */
	fun <T1, T2, T3, T4, T5, R> combineLatest(
		source1: LiveData<T1>,
		source2: LiveData<T2>,
		source3: LiveData<T3>,
		source4: LiveData<T4>,
		source5: LiveData<T5>,
		combineFunction: (T1?, T2?, T3?, T4?, T5?) -> R
	): LiveData<R> {
		val result = MediatorLiveData<R>()

		var t1Observed = false
		var t2Observed = false
		var t3Observed = false
		var t4Observed = false
		var t5Observed = false

		result.addSource(source1) {
			t1Observed = true
			if (t2Observed && t3Observed && t4Observed && t5Observed) {
				result.postValue(combineFunction(it, source2.value, source3.value, source4.value, source5.value))
			}
		}

		result.addSource(source2) {
			t2Observed = true
			if (t1Observed && t3Observed && t4Observed && t5Observed) {
				result.postValue(combineFunction(source1.value, it, source3.value, source4.value, source5.value))
			}
		}

		result.addSource(source3) {
			t3Observed = true
			if (t1Observed && t2Observed && t4Observed && t5Observed) {
				result.postValue(combineFunction(source1.value, source2.value, it, source4.value, source5.value))
			}
		}

		result.addSource(source4) {
			t4Observed = true
			if (t1Observed && t2Observed && t3Observed && t5Observed) {
				result.postValue(combineFunction(source1.value, source2.value, source3.value, it, source5.value))
			}
		}

		result.addSource(source5) {
			t5Observed = true
			if (t1Observed && t2Observed && t3Observed && t4Observed) {
				result.postValue(combineFunction(source1.value, source2.value, source3.value, source4.value, it))
			}
		}

		return result
	}

	/**
	 * Creates a new LiveData instance. When all of `source1`, `source2`, `source3`, `source4`, `source5`, and `source6` have values and any one changes,
	 * [combineFunction] will be invoked with the latest values of each. The result of a call to [combineFunction]
	 * will be the value pushed to the resulting LiveData instance.
	 *
	 * @param source1 The first source LiveData.
	 * @param source2 The second source LiveData.
	 * @param source3 The third source LiveData.
	 * @param source4 The fourth source LiveData.
	 * @param source5 The fifth source LiveData.
	 * @param source6 The sixth source LiveData.
	 * @param combineFunction A function to combine the values from `source1`, `source2`, [...], `source5`, and `source6` leading to the resulting value.
	 * @return A new LiveData instance.
	 */
	fun <T1, T2, T3, T4, T5, T6, R> combineLatest(
		source1: LiveData<T1>,
		source2: LiveData<T2>,
		source3: LiveData<T3>,
		source4: LiveData<T4>,
		source5: LiveData<T5>,
		source6: LiveData<T6>,
		combineFunction: (T1?, T2?, T3?, T4?, T5?, T6?) -> R
	): LiveData<R> {
		val result = MediatorLiveData<R>()

		var t1Observed = false
		var t2Observed = false
		var t3Observed = false
		var t4Observed = false
		var t5Observed = false
		var t6Observed = false

		result.addSource(source1) {
			t1Observed = true
			if (t2Observed && t3Observed && t4Observed && t5Observed && t6Observed) {
				result.postValue(combineFunction(it, source2.value, source3.value, source4.value, source5.value, source6.value))
			}
		}

		result.addSource(source2) {
			t2Observed = true
			if (t1Observed && t3Observed && t4Observed && t5Observed && t6Observed) {
				result.postValue(combineFunction(source1.value, it, source3.value, source4.value, source5.value, source6.value))
			}
		}

		result.addSource(source3) {
			t3Observed = true
			if (t1Observed && t2Observed && t4Observed && t5Observed && t6Observed) {
				result.postValue(
					combineFunction(
						source1.value,
						source2.value,
						it,
						source4.value,
						source5.value,
						source6.value
					)
				)
			}
		}

		result.addSource(source4) {
			t4Observed = true
			if (t1Observed && t2Observed && t3Observed && t5Observed && t6Observed) {
				result.postValue(combineFunction(source1.value, source2.value, source3.value, it, source5.value, source6.value))
			}
		}

		result.addSource(source5) {
			t5Observed = true
			if (t1Observed && t2Observed && t3Observed && t4Observed && t6Observed) {
				result.postValue(combineFunction(source1.value, source2.value, source3.value, source4.value, it, source6.value))
			}
		}

		result.addSource(source6) {
			t6Observed = true
			if (t1Observed && t2Observed && t3Observed && t4Observed && t5Observed) {
				result.postValue(combineFunction(source1.value, source2.value, source3.value, source4.value, source5.value, it))
			}
		}

		return result
	}
}
