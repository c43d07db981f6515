/*
 * Builds a web form from twenty-two typed fields whose combined value is a 22-tuple, supplying the
 * three protected hooks it overrides from BaseWebForm. fieldsSeq lists the fields in declaration
 * order, seqToTuple rebuilds a tuple from values by position, and widgetsHTML renders each field's
 * control. Positions must line up across all three: tuple element n always belongs to the nth
 * field.
 */
package co.fendalio.webapp.forms.v3

case class WebForm22[FieldT[X] <: Field[X], A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V](
  fieldA: FieldT[A], fieldB: FieldT[B], fieldC: FieldT[C], fieldD: FieldT[D], fieldE: FieldT[E], fieldF: FieldT[F],
  fieldG: FieldT[G], fieldH: FieldT[H], fieldI: FieldT[I], fieldJ: FieldT[J], fieldK: FieldT[K], fieldL: FieldT[L],
  fieldM: FieldT[M], fieldN: FieldT[N], fieldO: FieldT[O], fieldP: FieldT[P], fieldQ: FieldT[Q], fieldR: FieldT[R],
  fieldS: FieldT[S], fieldT: FieldT[T], fieldU: FieldT[U], fieldV: FieldT[V]
) extends BaseWebForm[FieldT, Tuple22[A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V]] {

  /**
   * This order is what seqToTuple relies on, so reordering fields here without changing seqToTuple
   * shifts every value into the wrong slot.
   */
  override protected def fieldsSeq = {
    Seq(fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, fieldH, fieldI, fieldJ, fieldK, fieldL,
      fieldM, fieldN, fieldO, fieldP, fieldQ, fieldR, fieldS, fieldT, fieldU, fieldV)
  }

  /**
   * s needs at least 22 elements, or s(21) throws. Casts to erased type parameters are unchecked,
   * so a wrongly typed element fails only later, where it is used.
   */
  override protected def seqToTuple(s: Seq[_]) = {
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D],
     s(4).asInstanceOf[E], s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H],
     s(8).asInstanceOf[I], s(9).asInstanceOf[J], s(10).asInstanceOf[K], s(11).asInstanceOf[L],
     s(12).asInstanceOf[M], s(13).asInstanceOf[N], s(14).asInstanceOf[O], s(15).asInstanceOf[P],
     s(16).asInstanceOf[Q], s(17).asInstanceOf[R], s(18).asInstanceOf[S], s(19).asInstanceOf[T],
     s(20).asInstanceOf[U], s(21).asInstanceOf[V])
  }

  override protected def widgetsHTML(values: Option[Tuple22[A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V]]) = {
    // Without values, every control is rendered with no value.
    val vs = values.map(t => (Some(t._1), Some(t._2), Some(t._3), Some(t._4), Some(t._5), Some(t._6),
      Some(t._7), Some(t._8), Some(t._9), Some(t._10), Some(t._11), Some(t._12),
      Some(t._13), Some(t._14), Some(t._15), Some(t._16), Some(t._17), Some(t._18),
      Some(t._19), Some(t._20), Some(t._21), Some(t._22)))
      .getOrElse((None, None, None, None, None, None, None, None, None, None, None,
        None, None, None, None, None, None, None, None, None, None, None))
    // Each control gets the element at its own position. For values Some((1, "x", ...)), fieldA
    // renders Some(1) and fieldB renders Some("x"). For None, all 22 controls get None.
    Seq(fieldA.control.html(vs._1), fieldB.control.html(vs._2), fieldC.control.html(vs._3),
      fieldD.control.html(vs._4), fieldE.control.html(vs._5), fieldF.control.html(vs._6),
      fieldG.control.html(vs._7), fieldH.control.html(vs._8), fieldI.control.html(vs._9),
      fieldJ.control.html(vs._10), fieldK.control.html(vs._11), fieldL.control.html(vs._12),
      fieldM.control.html(vs._13), fieldN.control.html(vs._14), fieldO.control.html(vs._15),
      fieldP.control.html(vs._16), fieldQ.control.html(vs._17), fieldR.control.html(vs._18),
      fieldS.control.html(vs._19), fieldT.control.html(vs._20), fieldU.control.html(vs._21),
      fieldV.control.html(vs._22))
  }
}
