package language

/** The languages the add-book form starts from; DEFAULT is the device's (written from its caller). */
enum class Languages { DEFAULT }
