package language

import app.base.BaseViewModel

/**
 * The languages screen's component: a plain screen component with no state of its own, as the
 * root's child factory builds it.
 */
typealias LanguageViewModel = BaseViewModel<Unit>
