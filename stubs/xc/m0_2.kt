// Stands in for the obfuscated copy of Decompose's StackNavigator extensions that the decompiled
// Java calls: a = pop, b = push, c = replaceAll; each hands on to the real Decompose function.
@file:JvmName("m0_2")

package xc

import com.arkivanov.decompose.router.stack.StackNavigator
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.replaceAll

fun <C : Any> a(navigator: StackNavigator<C>) = navigator.pop()

fun <C : Any> b(navigator: StackNavigator<C>, configuration: C) = navigator.push(configuration)

fun <C : Any> c(navigator: StackNavigator<C>, configurations: Array<out C>) = navigator.replaceAll(*configurations)
