// Cases 0 and 1 of app.nav.RouteAction: androidx NavController's own lambdas (library internals, not app code).
            0 -> {
                val callback = navigator.onBackPressedCallback
                // Enabled only when allowed and more than one destination is on the back stack, so
                // there is something to pop.
                callback.enabled = navigator.enableOnBackPressedCallback &&
                    navigator.destinationCountOnBackStack() > 1
                // Notify only after enabled is assigned, so the listener sees the new value.
                callback.enabledChangedCallback?.invoke()
                Unit
            }
            // A new inflater is built on every call, using the navigator provider current at that
            // moment.
            1 -> NavInflater(navigator.context, navigator.impl.navigatorProvider)
