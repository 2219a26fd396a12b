package app.rx

import io.reactivex.disposables.CompositeDisposable

typealias DisposableHolder = CompositeDisposable
