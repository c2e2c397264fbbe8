// R8 names of ktor-io types, as SuspendTaskLambda kind 11 imports them: l0_2 ByteReadChannel,
// n0_2 the writer block's WriterScope (its channel is read as `y`, an extension beside the caller).
package io.ktor.utils.io

typealias l0_2 = ByteReadChannel

typealias n0_2 = WriterScope
