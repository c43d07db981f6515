/*
 * Builds typed web forms from one to twenty-two fields, with one overloaded apply method for each
 * field count. The Scala compiler picks the overload by the number of arguments. Each overload
 * passes its fields unchanged, and in the same order, to the WebForm class of that arity, from
 * WebForm1 up to WebForm22. Every field of one form shares the single type constructor FieldT,
 * while each field's value type stays its own type parameter, so the form's type records what each
 * position holds. The object keeps no state, and each call constructs a new form instance.
 */
package co.fendalio.webapp.forms.v3

/** A Web form containing 1 or more fields. */
object Form {

  /**
   * FieldT[X] <: Field[X] means FieldT takes one type argument and, for any X, FieldT[X] must be a
   * Field[X]; the value type A is then read off the argument. The return type is left to
   * inference, so callers get WebForm1[FieldT, A] rather than a wider type. No overload takes zero
   * parameters, so a call with no fields does not compile.
   */
  def apply[FieldT[X] <: Field[X], A](fieldA: FieldT[A]) = new WebForm1[FieldT, A](fieldA)

  /**
   * Example: with fieldA typed FieldT[String] and fieldB typed FieldT[Int], a two-argument call
   * resolves here and yields WebForm2[FieldT, String, Int], tying String to the first position and
   * Int to the second.
   */
  def apply[FieldT[X] <: Field[X], A, B](fieldA: FieldT[A], fieldB: FieldT[B]) =
    new WebForm2[FieldT, A, B](fieldA, fieldB)

  /**
   * Every overload keeps the same pattern: the Nth type parameter after FieldT is the value type
   * of the Nth field, and the fields reach the constructor in declaration order. Passing two
   * fields of different value types in swapped order therefore yields a form whose type parameters
   * are swapped as well.
   */
  def apply[FieldT[X] <: Field[X], A, B, C](fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C]) =
    new WebForm3[FieldT, A, B, C](fieldA, fieldB, fieldC)

  def apply[FieldT[X] <: Field[X], A, B, C, D](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D]) =
    new WebForm4[FieldT, A, B, C, D](fieldA, fieldB, fieldC, fieldD)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E]) =
    new WebForm5[FieldT, A, B, C, D, E](fieldA, fieldB, fieldC, fieldD, fieldE)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F]) =
    new WebForm6[FieldT, A, B, C, D, E, F](fieldA, fieldB, fieldC, fieldD, fieldE, fieldF)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G]) =
    new WebForm7[FieldT, A, B, C, D, E, F, G](fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H]) =
    new WebForm8[FieldT, A, B, C, D, E, F, G, H](fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I]) =
    new WebForm9[FieldT, A, B, C, D, E, F, G, H, I](fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI)

  /**
   * The overloads differ only in how many parameters they take, so each argument count matches
   * exactly one apply and resolution cannot be ambiguous.
   */
  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J]) =
    new WebForm10[FieldT, A, B, C, D, E, F, G, H, I, J](fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, fieldJ)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K]) =
    new WebForm11[FieldT, A, B, C, D, E, F, G, H, I, J, K](fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, fieldJ, fieldK)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L]) =
    new WebForm12[FieldT, A, B, C, D, E, F, G, H, I, J, K, L](fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, fieldJ, fieldK, fieldL)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M]
  ) =
    // From thirteen fields on, the constructor call wraps across lines only for width; fieldA
    // through fieldM still map to the type parameters A through M in the same positions.
    new WebForm13[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, fieldJ, fieldK, fieldL, fieldM)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M], fieldN: FieldT[N]
  ) =
    new WebForm14[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M, N](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, fieldJ, fieldK, fieldL, fieldM, fieldN)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O]
  ) =
    new WebForm15[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI,
      fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O], fieldP: FieldT[P]
  ) =
    new WebForm16[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI,
      fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO, fieldP)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O], fieldP: FieldT[P],
    fieldQ: FieldT[Q]
  ) =
    new WebForm17[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI,
      fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO, fieldP, fieldQ)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O], fieldP: FieldT[P],
    fieldQ: FieldT[Q], fieldR: FieldT[R]
  ) =
    new WebForm18[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI,
      fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO, fieldP, fieldQ, fieldR)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O], fieldP: FieldT[P],
    fieldQ: FieldT[Q], fieldR: FieldT[R], fieldS: FieldT[S]
  ) =
    new WebForm19[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI,
      fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO, fieldP, fieldQ, fieldR,
      fieldS)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O], fieldP: FieldT[P],
    fieldQ: FieldT[Q], fieldR: FieldT[R], fieldS: FieldT[S], fieldT: FieldT[T]
  ) =
    new WebForm20[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI,
      fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO, fieldP, fieldQ, fieldR,
      fieldS, fieldT)

  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O], fieldP: FieldT[P],
    fieldQ: FieldT[Q], fieldR: FieldT[R], fieldS: FieldT[S], fieldT: FieldT[T],
    fieldU: FieldT[U]
  ) =
    new WebForm21[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI,
      fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO, fieldP, fieldQ, fieldR,
      fieldS, fieldT, fieldU)

  /**
   * This is the largest arity defined here: a call with twenty-three or more fields matches no
   * overload and fails to compile.
   */
  def apply[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V](
    fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D],
    fieldE: FieldT[E], fieldF: FieldT[F], fieldG: FieldT[G], fieldH: FieldT[H],
    fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
    fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O], fieldP: FieldT[P],
    fieldQ: FieldT[Q], fieldR: FieldT[R], fieldS: FieldT[S], fieldT: FieldT[T],
    fieldU: FieldT[U], fieldV: FieldT[V]
  ) =
    // Each overload needs a WebForm class of the same arity whose constructor accepts FieldT and
    // the value types in this order. An overload for any other field count would need such a class
    // as well.
    new WebForm22[FieldT, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V](
      fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI,
      fieldJ, fieldK, fieldL, fieldM, fieldN, fieldO, fieldP, fieldQ, fieldR,
      fieldS, fieldT, fieldU, fieldV)

}
